// Stand-in for Realm: a row written by field name.
package io.realm;

import io.realm.internal.Table;

public class DynamicRealmObject {
    final Object row;

    DynamicRealmObject(Object row) { this.row = row; }

    public void setInt(String field, int value) { Table.set(row, field, value); }

    public void setString(String field, String value) { Table.set(row, field, value); }

    public void setBoolean(String field, boolean value) { Table.set(row, field, value); }
}

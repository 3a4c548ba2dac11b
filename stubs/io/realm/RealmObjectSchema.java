// Stand-in for Realm: one table's fields, as a migration adds them.
package io.realm;

import io.realm.internal.Table;
import java.util.Arrays;
import java.util.List;

public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) { this.table = table; }

    /** Rows kept as maps get the field's default value; a record class declares its own fields. */
    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        List<FieldAttribute> a = Arrays.asList(attributes);
        if (a.contains(FieldAttribute.PRIMARY_KEY)) table.primaryKey = name;
        table.addColumn(name, type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : type == boolean.class ? (Object) false
                : type == String.class && a.contains(FieldAttribute.REQUIRED) ? "" : null);
        return this;
    }

    /**
     * Adds no index, unlike Realm; queries here scan every row.
     */
    public RealmObjectSchema addIndex(String name) { return this; }

    public RealmObjectSchema h(String name, boolean nullable) { return this; }
}

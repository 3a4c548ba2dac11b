// Stand-in for Realm: ColumnInfo under the name the AlgorithmCase proxy uses (column keys of a record proxy).
package app.model;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo {
    public ColumnInfo(int columnCount, boolean mutable) {}

    /**
     * Returns a list index, where Realm returns the property's column key.
     */
    protected final long addColumnDetails(String field, String column, OsObjectSchemaInfo info) { return info.columns.indexOf(column); }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}

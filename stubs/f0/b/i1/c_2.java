// Stand-in for Realm: ColumnInfo under its shortened name (column keys of a record proxy).
package f0.b.i1;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c_2 {
    public c_2(int columnCount, boolean mutable) {}

    protected final long a(String field, String column, OsObjectSchemaInfo info) { return info.columns.indexOf(column); }

    public abstract void b(c_2 src, c_2 dst);
}

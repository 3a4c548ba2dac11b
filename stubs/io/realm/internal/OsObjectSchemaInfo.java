// Stand-in for Realm: one table's schema (its columns in order), made with its builder.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String name;
    public final List<String> columns = new ArrayList<>();

    OsObjectSchemaInfo(String name) { this.name = name; }

    public static class b {
        private final OsObjectSchemaInfo info;

        public b(String alias, String table, boolean embedded, int persisted, int computed) { info = new OsObjectSchemaInfo(table); }

        public void a(String alias, String column, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) { info.columns.add(column); }

        public OsObjectSchemaInfo b() { return info; }
    }
}

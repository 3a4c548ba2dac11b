// Stand-in for Realm: one table's schema (its columns in order), made with its builder.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String name;
    public final List<String> columns = new ArrayList<>();

    OsObjectSchemaInfo(String name) { this.name = name; }

    /** Collects the pointers of the persisted properties; a proxy may place a link property's pointer itself. */
    public static class Builder {
        private final String table;
        public final long[] persistedPropertyPtrArray;
        public int persistedPropertyPtrCursor;

        /**
         * Ignores the alias, the embedded flag and the computed count, which Realm's builder uses.
         */
        public Builder(String alias, String table, boolean embedded, int persisted, int computed) {
            this.table = table;
            persistedPropertyPtrArray = new long[persisted];
        }

        /**
         * Keeps only the column name; type, primary key, index and required flags are dropped.
         */
        public void addPersistedProperty(String alias, String column, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            persistedPropertyPtrArray[persistedPropertyPtrCursor++] = Property.create(column);
        }

        public OsObjectSchemaInfo build() {
            OsObjectSchemaInfo info = new OsObjectSchemaInfo(table);
            for (int i = 0; i < persistedPropertyPtrCursor; i++) info.columns.add(Property.NAMES.get((int) persistedPropertyPtrArray[i]));
            return info;
        }
    }

    /** The builder under its shortened name. */
    public static class b extends Builder {
        public b(String alias, String table, boolean embedded, int persisted, int computed) { super(alias, table, embedded, persisted, computed); }

        public void a(String alias, String column, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) { addPersistedProperty(alias, column, type, primaryKey, indexed, required); }

        public OsObjectSchemaInfo b() { return build(); }
    }
}

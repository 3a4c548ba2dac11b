// Stand-in for Realm: what a store is opened with (its name, schema version, migration and first data).
package io.realm;

public class RealmConfiguration {
    String name = "default.realm";
    public String c_4 = name, path = name;
    long schemaVersion;
    RealmMigration migration;
    Realm.Transaction initialData;

    public static class Builder {
        private final RealmConfiguration c = new RealmConfiguration();

        public Builder name(String name) { c.name = c.c_4 = c.path = name; return this; }

        /**
         * Ignores the key, so nothing is encrypted, and skips Realm's check that it is 64 bytes.
         */
        public Builder encryptionKey(byte[] key) { return this; }

        public Builder schemaVersion(long version) { c.schemaVersion = version; return this; }

        public Builder migration(RealmMigration migration) { c.migration = migration; return this; }

        public Builder initialData(Realm.Transaction transaction) { c.initialData = transaction; return this; }

        public RealmConfiguration build() { return c; }
    }
}

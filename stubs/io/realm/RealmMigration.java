// Stand-in for Realm: moves a store's data from an older schema version to the configured one.
package io.realm;

public interface RealmMigration extends f0.b.f0_2 {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);

    default void a(f0.b.i realm, long oldVersion, long newVersion) { migrate(realm, oldVersion, newVersion); }
}

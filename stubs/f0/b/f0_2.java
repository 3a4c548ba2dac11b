// Stand-in for Realm: RealmMigration under its shortened name.
package f0.b;

public interface f0_2 {
    void a(i realm, long oldVersion, long newVersion);
}

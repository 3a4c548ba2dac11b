/*
 * Adapts the Realm shared-realm migration callback to f0_2, wrapping the shared realm in i and
 * forwarding the old and new versions unchanged.
 */
package f0.b;

import io.realm.internal.OsSharedRealm;

public class c_2 implements OsSharedRealm.MigrationCallback {

    public final f0_2 callback;

    public c_2(final f0_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        callback.a(new i(sharedRealm), oldVersion, newVersion);
    }
}

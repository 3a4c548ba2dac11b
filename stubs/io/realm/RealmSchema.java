// Stand-in for Realm: the tables of a store, by name, as a migration sees them.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

public class RealmSchema {
    private final OsSharedRealm store;

    RealmSchema(OsSharedRealm store) { this.store = store; }

    public RealmObjectSchema get(String name) {
        Table t = store.tables.get(name);
        return t == null ? null : new RealmObjectSchema(t);
    }

    /**
     * An existing name is reused; Realm throws instead.
     */
    public RealmObjectSchema create(String name) { return new RealmObjectSchema(store.table(name, null)); }
}

// Stand-in for Realm: a store reached by table and field names, as migrations do.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm {
    final OsSharedRealm store;

    public DynamicRealm(OsSharedRealm store) { this.store = store; }

    public RealmSchema getSchema() { return new RealmSchema(store); }

    public RealmQuery<DynamicRealmObject> where(String table) { return new RealmQuery<>(store.table(table, null), true); }

    public DynamicRealmObject createObject(String table, Object primaryKeyValue) {
        return new DynamicRealmObject(store.table(table, null).create(primaryKeyValue));
    }
}

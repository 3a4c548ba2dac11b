// Stand-in for Realm: DynamicRealm under its shortened name.
package f0.b;

import io.realm.internal.OsSharedRealm;

public class i extends io.realm.DynamicRealm {
    public i(OsSharedRealm store) { super(store); }
}

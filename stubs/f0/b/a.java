// Stand-in for Realm: BaseRealm under its shortened name (configuration, shared store, proxy context).
package f0.b;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;
import java.util.List;

public abstract class a extends app.model.BaseRealm {
    public static final class b {
        public a a;
        public Row b;
        public f0.b.i1.c_2 c;
        public boolean d;
        public List<String> e;
    }

    public static final ThreadLocal<b> l_2 = ThreadLocal.withInitial(b::new);
    public RealmConfiguration f;
    public OsSharedRealm h;

    public void l() { checkIfValid(); }

    public boolean p() { return isFrozen(); }
}

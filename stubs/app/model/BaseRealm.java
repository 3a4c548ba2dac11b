// Stand-in for Realm: BaseRealm under the name the record proxies use (f0.b.a is the shortened one): configuration, shared store, proxy context.
package app.model;

import app.model.internal.ObjectRow;
import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import java.util.List;

public abstract class BaseRealm {
    /** What a proxy made next on this thread is bound to. */
    public static final class ProxyContext {
        public BaseRealm realm;
        public ObjectRow row;
        public Object columnInfo;
        public boolean acceptDefaultValue, writable;
        public List<String> excludeFields;
    }

    public static final ThreadLocal<ProxyContext> localContext = ThreadLocal.withInitial(ProxyContext::new), contextHolder = localContext, LOCAL_CONTEXT = localContext;
    public RealmConfiguration configuration, config;
    public OsSharedRealm sharedRealm;
    private final long threadId = Thread.currentThread().getId();

    /**
     * Checks nothing; Realm's checkIfValid throws IllegalStateException for a closed realm or a
     * call from another thread.
     */
    public void checkIfValid() {}

    public long getThreadId() { return threadId; }

    public boolean isFrozen() { return false; }
}

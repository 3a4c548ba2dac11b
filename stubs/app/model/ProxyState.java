// Stand-in for Realm: ProxyState under the name the record proxies use (f0.b.y is the shortened one): the realm and row behind a proxy.
package app.model;

import app.model.i1.RealmProxy;
import app.model.internal.ObjectRow;
import java.util.List;

public final class ProxyState<E> {
    public final E model;
    public BaseRealm realm;
    public ObjectRow row;
    public boolean underConstruction = true, managed = true;
    public boolean acceptDefaultValue, acceptDefault, writable;
    public List<String> excludeFields;

    public ProxyState(E model) { this.model = model; }

    /**
     * Also clears managed and keeps excludeFields, where Realm's setConstructionFinished only ends
     * construction and drops excludeFields.
     */
    public void setConstructionFinished() { underConstruction = managed = false; }

    public void complete() { setConstructionFinished(); }

    public void markConstructed() { setConstructionFinished(); }

    /** An object linked from a row must be a proxy of a row in the same realm. */
    public void checkValidObject(Object value) {
        if (!(value instanceof RealmProxy) || ((RealmProxy) value).getProxyState().realm != realm)
            throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
}

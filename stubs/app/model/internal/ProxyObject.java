// Stand-in for Realm: RealmObjectProxy under the name the AlgorithmSession proxy uses.
package app.model.internal;

public interface ProxyObject {
    void injectProxyState();

    app.model.ProxyState<?> getProxyState();
}

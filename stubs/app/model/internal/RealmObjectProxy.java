// Stand-in for Realm: RealmObjectProxy under the name the AlgorithmData proxy uses.
package app.model.internal;

public interface RealmObjectProxy {
    void injectRealmContext();

    app.model.ProxyState<?> getProxyState();
}

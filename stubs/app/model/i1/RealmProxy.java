// Stand-in for Realm: RealmObjectProxy under the name the AlgorithmCase proxy uses.
package app.model.i1;

public interface RealmProxy {
    void injectObjectContext();

    app.model.ProxyState<?> getProxyState();
}

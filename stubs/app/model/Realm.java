// Stand-in for Realm: Realm under the name the AlgorithmCase proxy uses; io.realm.Realm is one.
package app.model;

public interface Realm {
    <E> E copyToRealm(E object);
}

// Stand-in for Realm: told of the rows a commit inserted into or changed in a result.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T results, OrderedCollectionChangeSet changeSet);
}

// Stand-in for Realm: Row under the name the AlgorithmData and AlgorithmSession proxies use; its index is its object key.
package app.model.internal;

public interface ObjectRow extends app.model.i1.Row {
    default long getIndex() { return getObjectKey(); }
}

/*
 * Read accessors for a case's size, tag, group, index and favourite flag, plus a setter for its
 * algorithm list.
 */
package app.model;

/**
 * Accessors of the AlgorithmCase columns that AlgorithmEntity doesn't name, implemented by
 * AlgorithmCaseProxy.
 */
public interface AlgorithmCaseProxyInterface {
    int getSize();
    int getTagId();
    int getGroupId();
    int getIndex();
    boolean getFavorite();
    void setAlgorithms(RealmList<data.entity.AlgorithmCase> value);
}

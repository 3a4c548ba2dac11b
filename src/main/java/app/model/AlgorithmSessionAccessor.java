/*
 * Session accessors. Creation and update times and the version can only be read. The flags
 * (archived, favourite, free, learned) can be read and set, and the group count, progress and sort
 * order can only be written.
 */
package app.model;

/**
 * Accessors of the AlgorithmSession columns under names SessionRecord doesn't have, implemented
 * by AlgorithmSessionProxy.
 */
public interface AlgorithmSessionAccessor {
    boolean getArchived();
    long getCreated();
    boolean getFavorite();
    boolean getFree();
    boolean getLearned();
    long getUpdated();
    int getVersion();
    void setArchived(boolean value);
    void setFavorite(boolean value);
    void setFree(boolean value);
    void setGroupCount(int value);
    void setLearned(boolean value);
    void setProgress(int value);
    void setSortOrder(int value);
}

package app.model;

/**
 * This is the read side of an AlgorithmData row, with one getter per column, and the setter of
 * its sort column.
 */
public interface AlgorithmDataInterface {

    String getCaseId();

    long getCreated();

    String getRemark();

    long getUpdated();

    String getSid();

    String getSerialization();

    boolean isApp();

    int getSort();

    String getSessionId();

    String getAlgorithm();

    void setProgress(int value);
}

/*
 * Read-only view of the seven stored template fields, implemented by b1.
 */
package f0.b;

public interface c1 {
    long getCreated();
    String getName();
    int getPuzzle();
    String getSerialization();
    String getSid();
    String getTemplateDescription();
    long getUpdated();
}

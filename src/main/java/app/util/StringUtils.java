/*
 * Appends two strings to a builder and returns the builder's whole text.
 */
package app.util;

public final class StringUtils {
    /** Appends the closing parts and returns the built text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * finish is a second name for appendAndBuild.
     */
    public static String finish(StringBuilder builder, String first, String second) { return appendAndBuild(builder, first, second); }
}

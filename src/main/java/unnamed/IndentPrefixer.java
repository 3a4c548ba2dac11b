/*
 * Maps a string to a CharSequence for list formatting, with the mapping chosen by an index fixed
 * at construction. Index 0 returns the string as is. Indexes 1, 2 and 3 all prepend the same four
 * spaces and a dash, so "abc" becomes "    - abc" for each of them.
 */
package unnamed;

// index 0 returns the text unchanged, the others prefix it with an indented dash
public final class IndentPrefixer
    extends kotlin.jvm.internal.Lambda<CharSequence>
    implements kotlin.jvm.functions.Function1<String, CharSequence>
{
    public static final unnamed.IndentPrefixer IDENTITY =
            new IndentPrefixer(0);
    /**
     * INDENT_ONE, INDENT_TWO and INDENT_THREE differ only in their index and give identical
     * output.
     */
    public static final unnamed.IndentPrefixer INDENT_ONE =
            new IndentPrefixer(1);
    public static final unnamed.IndentPrefixer INDENT_THREE =
            new IndentPrefixer(3);
    public static final unnamed.IndentPrefixer INDENT_TWO =
            new IndentPrefixer(2);
    public final int index;

    @Override
    public final CharSequence invoke(
            String value)
    {
        String $receiver = (String) value;

        switch (index) {
            case 0:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "it");
                return $receiver;
            }
            case 1:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "it");
                return "    - " + $receiver;
            }
            case 2:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "it");
                return "    - " + $receiver;
            }
            case 3:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull($receiver, "it");
                return "    - " + $receiver;
            }
            default:
                // Reached only by an index outside 0 to 3, which throws a NullPointerException.
                throw null;
        }
    }

    public IndentPrefixer(int kind)
    {
        super(1);
        index = kind;
    }
}

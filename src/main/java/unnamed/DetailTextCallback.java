/*
 * Adapts a string callback onto one of two text views of a ColorItemBinder's view. The index fixed
 * at construction picks the content or the value view, and each call writes the given string into
 * it. The string is checked non-null before any view lookup, and any index other than 0 or 1
 * throws a NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import app.ui.item.ColorItemBinder;

import com.belnovia.cubelite2.R;

// index 0 sets the content text, index 1 sets the value text
public final class DetailTextCallback
    extends kotlin.jvm.internal.Lambda<kotlin.Unit>
    implements kotlin.jvm.functions.Function1<String, kotlin.Unit>
{
    /**
     * Fixed at construction; only 0 and 1 reach a branch that returns.
     */
    public final int index;
    /**
     * Must be a ColorItemBinder when invoked, since both branches cast it and read its view field.
     */
    public final java.lang.Object target;

    @Override
    public final kotlin.Unit invoke(
            java.lang.String value)
    {
        switch (index) {
            case 0:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((java.lang.String) value, "$receiver");
                TextView textView = (TextView) ((ColorItemBinder) target).view.findViewById(R.id.content);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "content");
                textView.setText((java.lang.String) value);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((java.lang.String) value, "$receiver");
                TextView textView = (TextView) ((ColorItemBinder) target).view.findViewById(R.id.value);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "value");
                textView.setText((java.lang.String) value);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public DetailTextCallback(int kind, java.lang.Object owner)
    {
        super(1);
        index = kind;
        target = owner;
    }
}

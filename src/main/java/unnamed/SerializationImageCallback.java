/*
 * Routes a string callback to the SetCaseColorActivity held by a CaseColorOwner, with the action
 * chosen by an index fixed at construction. Index 0 loads an image addressed by the string into
 * the cached serialization view. Index 1 uses the string only for its null check and asks the
 * activity to refresh.
 */
package unnamed;

import android.widget.ImageView;

import app.cube.model.shape.ExtensionsKtKt;

import com.belnovia.cubelite2.R;
import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity;

// index 0 loads the serialization image, index 1 refreshes the activity
public final class SerializationImageCallback
    extends kotlin.jvm.internal.Lambda<kotlin.Unit>
    implements kotlin.jvm.functions.Function1<String, kotlin.Unit>
{
    public final int index;
    /**
     * Must be a CaseColorOwner when invoked; both branches cast it and read its activity field.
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
                ImageView imageView = (ImageView) ((CaseColorOwner) target).activity.findCachedViewById(R.id.serialization);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "serialization");
                ExtensionsKtKt.loadImage(imageView, (java.lang.String) value);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((java.lang.String) value, "$receiver");
                SetCaseColorActivity activity = ((CaseColorOwner) target).activity;
                int code = SetCaseColorActivity.REQUEST_CODE;
                activity.refresh();
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Any index besides 0 and 1 ends here and throws a NullPointerException.
                throw null;
        }
    }

    public SerializationImageCallback(int kind, java.lang.Object owner)
    {
        super(1);
        index = kind;
        target = owner;
    }
}

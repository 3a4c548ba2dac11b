/*
 * Reacts to a String on a SetSQ1ColorActivity. Kind 0 writes the string into the value TextView
 * inside the activity's degreeLayout. Kind 1 ignores the string and calls the activity's
 * refresh().
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belnovia.cubelite2.R;
import com.belnovia.cubelite2.ui.algorithms.create.SetSQ1ColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument Kotlin callback taking a String; the owner must be a SetSQ1ColorActivity.
 */
public final class DegreeTextUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke(String obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "$receiver");
                // degreeLayout is a late-initialized view, so calling kind 0 before the activity
                // assigns it throws UninitializedPropertyAccessException rather than a plain
                // NullPointerException.
                View view = ((SetSQ1ColorActivity) this.owner).degreeLayout;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("degreeLayout");
                    throw null;
                }
                // The TextView is looked up on every call rather than cached, so it always comes
                // from the layout degreeLayout currently holds.
                TextView textView = (TextView) view.findViewById(R.id.value);
                Intrinsics.checkNotNullExpressionValue(textView, "degreeLayout.value");
                textView.setText(str);
                return Unit.INSTANCE;
            case 1:
                // The string is still null-checked even though this kind never uses it.
                Intrinsics.checkNotNullParameter((String) obj, "$receiver");
                ((SetSQ1ColorActivity) this.owner).refresh();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public DegreeTextUpdater(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }
}

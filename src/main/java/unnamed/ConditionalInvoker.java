/*
 * Adapts a color-chooser refresh from Material Dialogs into a one-argument callback. Kinds 0 to 3
 * all run the same steps. invoke() takes a number, ignores its value, and calls
 * invalidateFromColorChanged on the stored dialog. It passes a flag that is true exactly when
 * value is non-null, and hands callback through as the Function2. The constructor takes (kind,
 * view, value, callback), which is not the order the fields are declared in.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.color.DialogColorChooserExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConditionalInvoker extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object callback;
    public final Object value;
    public final Object view;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Number) obj).intValue();
                // Example: with value = Integer 5 the flag is true; with value null it is false.
                DialogColorChooserExtKt.invalidateFromColorChanged((MaterialDialog) this.view, ((Integer) this.value) != null, (Function2) this.callback);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj).intValue();
                DialogColorChooserExtKt.invalidateFromColorChanged((MaterialDialog) this.view, ((Integer) this.value) != null, (Function2) this.callback);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                DialogColorChooserExtKt.invalidateFromColorChanged((MaterialDialog) this.view, ((Integer) this.value) != null, (Function2) this.callback);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj).intValue();
                DialogColorChooserExtKt.invalidateFromColorChanged((MaterialDialog) this.view, ((Integer) this.value) != null, (Function2) this.callback);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ConditionalInvoker(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.kind = i;
        this.view = obj;
        this.value = obj2;
        this.callback = obj3;
    }
}

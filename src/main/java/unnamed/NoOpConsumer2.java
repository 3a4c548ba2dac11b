/*
 * Dialog callbacks that do nothing and return Unit, chosen by kind through the two shared
 * instances; both valid kinds behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer2 extends Lambda<Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
    public static final NoOpConsumer2 MODE_0 = new NoOpConsumer2(0);
    public static final NoOpConsumer2 MODE_1 = new NoOpConsumer2(1);
    public final int kind;

    @Override
    public final Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
        int kind = this.kind;
        // Kinds other than 0 and 1 reach throw null and raise a NullPointerException instead of
        // returning.
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public NoOpConsumer2(int i) {
        super(1);
        this.kind = i;
    }
}

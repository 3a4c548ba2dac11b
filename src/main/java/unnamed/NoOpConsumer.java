package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two shared instances that accept any non-null argument and return Unit; useful where a callback
 * is required but no action is wanted.
 */
public final class NoOpConsumer extends Lambda<Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
    public static final NoOpConsumer NO_OP = new NoOpConsumer(0);
    public static final NoOpConsumer EMPTY = new NoOpConsumer(1);
    // Both variants only check their argument and do nothing else.
    public final int kind;

    @Override
    public final Unit invoke(com.afollestad.materialdialogs.MaterialDialog obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
                return Unit.INSTANCE;
            default:
                // Kinds other than 0 and 1 fail with a NullPointerException.
                throw null;
        }
    }

    public NoOpConsumer(int i) {
        super(1);
        this.kind = i;
    }
}

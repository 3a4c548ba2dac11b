package unnamed;

import app.algorithms.ui.NonEmptyFilter;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 1 filters out empty strings, while mode 0 skips the first element of the stream.
 */
public final class FlowTransform extends Lambda<Observable<String>> implements Function1<Observable<String>, Observable<String>> {
    public static final FlowTransform PREVIEW = new FlowTransform(0);
    public static final FlowTransform NEXT = new FlowTransform(1);
    public final int kind;

    @Override
    public final Observable<String> invoke(Observable<String> receiver) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Reached only when kind is neither 0 nor 1; throw null raises a
                // NullPointerException.
                throw null;
            }
            // keeps only non-empty strings
            return receiver.filter(NonEmptyFilter.INSTANCE);
        }
        // drops the first emitted value
        return receiver.skip(1L);
    }

    public FlowTransform(int i) {
        // The 1 passed up is the arity of invoke.
        super(1);
        this.kind = i;
    }
}

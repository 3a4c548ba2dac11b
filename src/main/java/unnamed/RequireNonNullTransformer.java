/*
 * ObservableTransformer that returns the upstream Observable unchanged once it and the ViewSpec
 * target pass null checks; both kinds run the same steps.
 */
package unnamed;

import app.state.ViewSpec;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RequireNonNullTransformer implements ObservableTransformer {
    // Selects which of the merged lambda bodies apply() runs.
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final ObservableSource apply(Observable upstream) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "it");
                // The cast runs before the check, so a target that is not a ViewSpec throws
                // ClassCastException and a null one throws NullPointerException.
                Objects.requireNonNull((ViewSpec) this.target);
                // Returning upstream itself means that composing with this transformer leaves the
                // stream's behaviour as it was.
                return upstream;
            case 1:
                Intrinsics.checkNotNullParameter(upstream, "it");
                Objects.requireNonNull((ViewSpec) this.target);
                return upstream;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public RequireNonNullTransformer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }
}

/*
 * ObservableTransformer that returns the upstream Observable unchanged after checking that both
 * the upstream and the ViewWrapper target are non-null; both kinds run the same steps.
 */
package unnamed;

import app.state.ViewWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RequireNonNullSource implements ObservableTransformer {
    // Selects which of the merged lambda bodies apply() runs.
    public final int kind;
    public final Object target;

    @Override
    public final ObservableSource apply(Observable upstream) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(upstream, "it");
                // A null target makes composing the stream fail with NullPointerException when
                // apply() runs, not when items flow.
                Objects.requireNonNull((ViewWrapper) this.target);
                // No operators are added, so emissions, errors and completion pass through as they
                // are.
                return upstream;
            case 1:
                Intrinsics.checkNotNullParameter(upstream, "it");
                Objects.requireNonNull((ViewWrapper) this.target);
                return upstream;
            default:
                throw null;
        }
    }

    public RequireNonNullSource(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

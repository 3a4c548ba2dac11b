/*
 * Turns an ImageView into an RxJava Observable that emits Unit for each click, using RxBinding's
 * clicks stream mapped through AnyToUnit. All three kinds build the same stream. The kinds and the
 * PAGE, UNDO and PLAY aliases only give callers separately named instances. A new Observable is
 * built on every invoke().
 */
package unnamed;

import android.widget.ImageView;

import com.jakewharton.rxbinding2.internal.AnyToUnit;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageViewClickObservable extends Lambda<Observable<Unit>> implements Function1<ImageView, Observable<Unit>> {
    public static final ImageViewClickObservable ONE = new ImageViewClickObservable(1);
    public static final ImageViewClickObservable TWO = new ImageViewClickObservable(2);
    /**
     * ZERO is declared after ONE and TWO, which has no effect because each instance is built from
     * its own kind.
     */
    public static final ImageViewClickObservable ZERO = new ImageViewClickObservable(0);
    // The names the puzzle screen binds its buttons under.
    public static final ImageViewClickObservable PAGE = ZERO, UNDO = ONE, PLAY = TWO;
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    public ImageViewClickObservable(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public Observable<Unit> invoke(ImageView obj) {
        switch (this.kind) {
            case 0:
                // A null ImageView fails here inside RxBinding before any mapping happens.
                Observable clicks = RxView.clicks(obj);
                AnyToUnit voidToUnit = AnyToUnit.INSTANCE;
                // Mapping to Unit drops the raw click payload, so subscribers receive Kotlin's
                // Unit value.
                Observable mapped = clicks.map(voidToUnit);
                // Throws if map returned null; the string only labels the expression in the error
                // message.
                Intrinsics.checkNotNullExpressionValue(mapped, "RxView.clicks(this).map(VoidToUnit)");
                return mapped;
            case 1:
                Observable clicks2 = RxView.clicks(obj);
                AnyToUnit voidToUnit2 = AnyToUnit.INSTANCE;
                Observable mapped2 = clicks2.map(voidToUnit2);
                Intrinsics.checkNotNullExpressionValue(mapped2, "RxView.clicks(this).map(VoidToUnit)");
                return mapped2;
            case 2:
                Observable clicks3 = RxView.clicks(obj);
                AnyToUnit voidToUnit3 = AnyToUnit.INSTANCE;
                Observable mapped3 = clicks3.map(voidToUnit3);
                Intrinsics.checkNotNullExpressionValue(mapped3, "RxView.clicks(this).map(VoidToUnit)");
                return mapped3;
            default:
                throw null;
        }
    }
}

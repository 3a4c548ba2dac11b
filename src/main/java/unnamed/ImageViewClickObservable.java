package unnamed;

import android.widget.ImageView;

import c.h.a.b.c_2;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an ImageView to an observable of its clicks; all three shared instances behave the same.
 */
public final class ImageViewClickObservable extends Lambda implements Function1<ImageView, Observable<Unit>> {
    public static final ImageViewClickObservable ONE = new ImageViewClickObservable(1);
    public static final ImageViewClickObservable TWO = new ImageViewClickObservable(2);
    public static final ImageViewClickObservable ZERO = new ImageViewClickObservable(0);
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    public ImageViewClickObservable(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Each call builds a new click observable, so every caller gets its own
                // subscription source.
                Observable clicks = c.f.b.b.a.l((ImageView) obj);
                c_2 voidToUnit = c_2.d;
                // Wraps the clicks with the shared mapper so each click emits Unit.
                f0.a.p.e.b.p mapped = new f0.a.p.e.b.p<>(clicks, voidToUnit);
                Intrinsics.b(mapped, "RxView.clicks(this).map(VoidToUnit)");
                return mapped;
            case 1:
                Observable clicks2 = c.f.b.b.a.l((ImageView) obj);
                c_2 voidToUnit2 = c_2.d;
                f0.a.p.e.b.p mapped2 = new f0.a.p.e.b.p<>(clicks2, voidToUnit2);
                Intrinsics.b(mapped2, "RxView.clicks(this).map(VoidToUnit)");
                return mapped2;
            case 2:
                Observable clicks3 = c.f.b.b.a.l((ImageView) obj);
                c_2 voidToUnit3 = c_2.d;
                f0.a.p.e.b.p mapped3 = new f0.a.p.e.b.p<>(clicks3, voidToUnit3);
                Intrinsics.b(mapped3, "RxView.clicks(this).map(VoidToUnit)");
                return mapped3;
            default:
                // Kinds other than 0, 1 and 2 fail with a NullPointerException.
                throw null;
        }
    }
}

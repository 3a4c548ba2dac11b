/*
 * Reads one boolean flag from a PuzzleModel: FAVORITE (kind 0) returns getFavorite() and LEARNED
 * (kind 1) returns isLearned(). Both shared instances hold no state beyond kind, so they can be
 * reused across calls.
 */
package unnamed;

import app.algorithms.ui.PuzzleModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanFieldSelector extends Lambda<Boolean> implements Function1<PuzzleModel, Boolean> {
    public static final BooleanFieldSelector FAVORITE = new BooleanFieldSelector(0);
    public static final BooleanFieldSelector LEARNED = new BooleanFieldSelector(1);
    // Selects which flag invoke() returns.
    public final int kind;

    public BooleanFieldSelector(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public Boolean invoke(PuzzleModel obj) {
        switch (this.kind) {
            case 0:
                PuzzleModel puzzleModel = (PuzzleModel) obj;
                // A null model fails this Kotlin null check before any getter runs.
                Intrinsics.checkNotNullParameter(puzzleModel, "$receiver");
                return puzzleModel.getFavorite();
            case 1:
                PuzzleModel puzzleModel2 = (PuzzleModel) obj;
                Intrinsics.checkNotNullParameter(puzzleModel2, "$receiver");
                return puzzleModel2.isLearned();
            default:
                // Only kinds 0 and 1 exist; any other kind throws NullPointerException.
                throw null;
        }
    }
}

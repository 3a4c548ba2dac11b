package unnamed;

import app.algorithms.ui.PuzzleModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared selectors returning a string field of a PuzzleModel.
 */
public final class FieldSelector extends Lambda<String> implements Function1<PuzzleModel, String> {
    public static final FieldSelector PREVIEW = new FieldSelector(0);
    public static final FieldSelector NEXT = new FieldSelector(1);
    // Selects which field invoke() returns.
    public final int kind;

    public FieldSelector(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public String invoke(PuzzleModel obj) {
        switch (this.kind) {
            case 0:
                PuzzleModel puzzleModel = (PuzzleModel) obj;
                // Throws at once if the model is null.
                Intrinsics.checkNotNullParameter(puzzleModel, "$receiver");
                return puzzleModel.getDataId();
            case 1:
                PuzzleModel puzzleModel2 = (PuzzleModel) obj;
                Intrinsics.checkNotNullParameter(puzzleModel2, "$receiver");
                return puzzleModel2.getSerialization();
            default:
                throw null;
        }
    }
}

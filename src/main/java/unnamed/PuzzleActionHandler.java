/*
 * Runs an action against the list view of the owning PuzzleActivity. Kind 0 clears its items, and
 * kind 1 reads the list view's count and acts on it. The list view is fetched again through
 * PuzzleActivity.getListView for each step rather than being held.
 */
package unnamed;

import app.request.BaseListView;
import app.algorithms.ui.PuzzleModel;
import app.json.puzzle.PuzzleFragment;
import app.cube.facelet.Element;

import com.belnovia.cubelite2.ui.algorithms.PuzzleActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action on the puzzle activity's list view; the owner must be the PuzzleActivity.
 */
public final class PuzzleActionHandler extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                PuzzleActivity.getListView((PuzzleActivity) this.owner).clearItems();
                return Unit.INSTANCE;
            case 1:
                int count = PuzzleActivity.getListView((PuzzleActivity) this.owner).getCount();
                PuzzleFragment.Companion companion = PuzzleFragment.Companion;
                PuzzleFragment.Companion companion2 = PuzzleFragment.Companion;
                // The count decides which action the list view performs.
                if (count == 1) {
                    BaseListView listView = PuzzleActivity.getListView((PuzzleActivity) this.owner);
                    // For count 1 the items are rebuilt from the model's current state, with each
                    // element of the algorithm contributing element.algorithm() in element order.
                    Iterable elements = ((PuzzleModel) ((PuzzleActivity) this.owner).getModel().currentState()).getAlgorithm().getElements();
                    // collectionSizeOrDefault presizes the list to the element count when elements
                    // is a Collection, and to 10 otherwise.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
                    for (Element element : (Iterable<Element>) elements) {
                        list.add(element.algorithm());
                    }
                    listView.setItems(list);
                } else if (count == 2) {
                    PuzzleActivity.getListView((PuzzleActivity) this.owner).refresh();
                } else if (count == 6) {
                    PuzzleActivity.getListView((PuzzleActivity) this.owner).showProgress();
                } else if (count == 3) {
                    PuzzleActivity.getListView((PuzzleActivity) this.owner).showProgress();
                } else if (count == 8) {
                    PuzzleActivity.getListView((PuzzleActivity) this.owner).hideProgress();
                }
                // Any other count, such as 0, 4 or 5, falls through and changes nothing.
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PuzzleActionHandler(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }
}

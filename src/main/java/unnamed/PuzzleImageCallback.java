/*
 * Drives two updates of a PuzzleActivity from a string callback, with the update chosen by an
 * index fixed at construction. Index 0 uses the string only for a null check and rebuilds the
 * activity's list from the model's current state. It takes that state's serialization, turns each
 * algorithm element into its algorithm() result, and hands both to the list view. Index 1 loads an
 * image addressed by the string into the puzzleImage view.
 */
package unnamed;

import android.widget.ImageView;

import app.request.BaseListView;
import app.algorithms.ui.PuzzleModel;
import app.cube.facelet.Element;
import app.cube.model.shape.ExtensionsKtKt;

import com.belnovia.cubelite2.R;
import com.belnovia.cubelite2.ui.algorithms.PuzzleActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;


// index 0 refreshes the algorithm list, index 1 loads the puzzle image
public final class PuzzleImageCallback
    extends kotlin.jvm.internal.Lambda<kotlin.Unit>
    implements kotlin.jvm.functions.Function1<String, kotlin.Unit>
{
    /**
     * Only 0 and 1 are handled; any other value throws a NullPointerException when invoked.
     */
    public final int index;
    /**
     * Cast to PuzzleActivity in both branches, so any other type fails with a ClassCastException when
     * invoked.
     */
    public final java.lang.Object target;

    @Override
    public final kotlin.Unit invoke(
            java.lang.String value)
    {
        switch (index) {
            case 0:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((java.lang.String) value, "$receiver");
                BaseListView listView = PuzzleActivity.getListView((PuzzleActivity) target);
                String serialization =
                        ((PuzzleModel) ((PuzzleActivity) target).getModel().currentState()).getSerialization();
                Iterable elements =
                        ((PuzzleModel) ((PuzzleActivity) target).getModel().currentState()).getAlgorithm().getElements();
                // Presized to the element count when elements is a Collection, otherwise to 10.
                // For three elements the list starts with capacity 3 and ends up holding three
                // algorithms in element order.
                ArrayList list =
                        new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    list.add(((Element) iterator.next()).algorithm());
                }
                listView.setTaggedItems(serialization, list);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
            {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((java.lang.String) value, "$receiver");
                ImageView imageView = (ImageView) ((PuzzleActivity) target).findViewById(R.id.puzzleImage);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(imageView, "puzzleImage");
                ExtensionsKtKt.loadImage(imageView, (java.lang.String) value);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public PuzzleImageCallback(int kind, java.lang.Object owner)
    {
        super(1);
        index = kind;
        target = owner;
    }
}

/*
 * A dialog-selection callback for the shape picker. The index of the chosen row selects a Variant
 * from list, which is posted as SetShape to the colour screen store's event stream, and the store
 * then updates the Square-1 model.
 */
package app.algorithm.editor

import app.cube.algorithm.Variant
import app.quadenia.SetShape
import app.ui.dialog.TextImageHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity

/** Sets the picked shape variant (list[index], shown as holders[index]) on the Square-1 model. */
class Sq1ColorSelectListener(private val activity: SetCaseColorActivity, private val holders: List<TextImageHolder>,
                             private val list: List<Variant>) : (MaterialDialog, Int, TextImageHolder) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, item: TextImageHolder) {
        // Only the index ties a row to its variant, so list must follow the same order as the
        // dialog's rows. An index past the end of list throws.
        activity.store.events.onNext(SetShape(list[index]))
    }
}

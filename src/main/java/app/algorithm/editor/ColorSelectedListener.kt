/*
 * A dialog-selection callback for the Square-1 colour screen. It takes the chosen row's index,
 * looks up the angle at that index in colors, and posts it as SetDegree to the screen store's
 * event stream.
 */
package app.algorithm.editor

import app.quadenia.SetDegree
import com.afollestad.materialdialogs.MaterialDialog
import com.belnovia.cubelite2.ui.algorithms.create.SetSQ1ColorActivity

/** Sets the picked angle (colors[index]) on the Square-1 model. */
class ColorSelectedListener(private val activity: SetSQ1ColorActivity, private val colors: List<Int>) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // Only the index links a row to its angle, so colors must be in the dialog's row order. An
        // index past its end throws.
        activity.store.events.onNext(SetDegree(colors[index]))
    }
}

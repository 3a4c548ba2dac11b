/*
 * Sets the owner fragment's checkbox; requireView throws if the fragment has no view at that
 * moment.
 */
package app.algorithms.ui

import androidx.appcompat.widget.AppCompatCheckBox
import com.belnovia.cubelite2.R

class CheckBoxBinder(
    private val owner: PuzzleOwner
): (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        owner.fragment.requireView().requireViewById<AppCompatCheckBox>(R.id.checkBox).isChecked = v
    }
}

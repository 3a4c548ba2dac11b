/*
 * Binds an algorithm row to its state: allowDelete drives the check box and the coloured text
 * fills the content.
 */
package app.cube.cases

import android.view.View
import app.state.ReducerList

/**
 * Binds an algorithm row: the check box to the selected flag, the content to the coloured text.
 */
class ChooseAlgorithmClickBinder(val view: View) : (ReducerList<ItemChooseAlgorithmModel>) -> Unit {
    override fun invoke(reducer: ReducerList<ItemChooseAlgorithmModel>) {
        // The check box follows allowDelete, so the checked row is the case's selected algorithm.
        reducer.bindTo(AllowDeleteGetter, BindCheckBox(this), null)
        reducer.bindTo(ContentGetter, BindContentText(this), null)
    }
}

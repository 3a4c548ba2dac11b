/*
 * Turns a long press on an algorithm item into a delete confirmation dialog that, when accepted,
 * sends a removal request for the item's current id.
 */
package app.cube.cases

import android.view.View
import app.algorithm.request.RemoveAlgorithmRequest
import app.binding.bindAction
import app.state.ActionBuilder
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.longClicks

class ItemClickBinder(
        private val view: View, private val viewModel: ChooseAlgorithmViewModel, private val holder: ListViewHolder
) : (ActionBuilder) -> Unit {
    override fun invoke(builder: ActionBuilder) {
        // Long clicks only count while the item is not in delete mode.
        bindAction(builder, {
            // The model is read at each press, so a change to delete mode takes effect without
            // rebinding.
            longClicks().filter { !(viewModel.currentModel() as ItemChooseAlgorithmModel).allowDelete }
        }, view) {
            MaterialDialog(view.context).apply {
                message(R.string.sure_to_delete_this_algorithm)
                positiveButton(R.string.delete) {
                    val request = RemoveAlgorithmRequest((viewModel.currentModel() as ItemChooseAlgorithmModel).id)
                    // Adding the subscription to the holder's disposables ties the request's
                    // lifetime to that holder.
                    holder.disposables.add(request.observeCached().subscribe())
                }
                negativeButton(R.string.cancel)
            }.show()
        }
    }
}

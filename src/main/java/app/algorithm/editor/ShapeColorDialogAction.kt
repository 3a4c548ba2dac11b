/*
 * Shows a bottom-sheet grid of the entries in Variant.variants that can be applied to the current
 * case, each drawn from the model it produces, and passes the pick to Sq1ColorSelectListener.
 * Nothing is shown when reverse is null.
 */
package app.algorithm.editor

import app.cube.algorithm.Variant
import app.cube.model.sq1.Sq1Model
import app.ui.dialog.TextImageHolder
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.gridItems

class ShapeColorDialogAction(private val owner: ShapeColorOwner) : () -> Unit {

    override fun invoke() {
        val activity = owner.activity
        (activity.store().currentState() as SetCaseColorModel).run {
            reverse?.let {
                val its = Variant.variants

                val list = ArrayList<Variant>()
                val extras = ArrayList<String>()
                its.forEach { variant ->
                    var success = true
                    // A fresh model per variant, seeded with the current extras, so one variant's
                    // moves never carry into another.
                    var switch = Sq1Model()
                    var m = activity.store().currentState() as SetCaseColorModel

                    switch.setExtras(m.extras)
                    // Keep only variants whose moves can all be applied
                    for (move in variant.steps + it.algorithms) {
                        if (move.amount != 0) {
                            if (switch.cycles(move).isEmpty()) {
                                success = false
                                break
                            }
                            switch.addAlgorithm(move)
                        }
                    }
                    // list and extras grow together, so grid indices match variants.
                    if (success) {
                        list.add(variant)
                        extras.add(switch.toJson(m.thumbnail))
                    }
                }
                val holders = extras.map { TextImageHolder(it) }
                @Suppress("CheckResult")
                MaterialDialog(activity, BottomSheet(WRAP_CONTENT)).show {
                    title(R.string.shape)
                    gridItems(holders, selection = Sq1ColorSelectListener(activity, holders, list))
                }
            }
        }
    }
}

/*
 * Opens a modal dialog listing five angles from -30 to 30 in steps of 15 and hands selection to
 * ColorSelectedListener.
 */
package app.algorithm.editor

import com.belnovia.cubelite2.ui.algorithms.create.SetSQ1ColorActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems

class ShowSq1AngleDialog(private val action: SetSQ1ColorActivity) : () -> Unit {
    override fun invoke() {
        // Labels are built from this list in order, so -15 shows as "-15°".
        val colors = listOf(-30, -15, 0, 15, 30)
        val dialog = MaterialDialog(action, ModalDialog)
        dialog.listItems(items = colors.map { "$it°" }, selection = ColorSelectedListener(action, colors))
        dialog.show()
    }
}

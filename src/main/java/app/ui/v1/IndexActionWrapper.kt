/*
 * Adapts an index callback to a dialog list callback by dropping the dialog argument and
 * forwarding only the index.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

class IndexActionWrapper(private val action: (Int) -> Unit) : (MaterialDialog, Int) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int) {
        action(index)
    }
}

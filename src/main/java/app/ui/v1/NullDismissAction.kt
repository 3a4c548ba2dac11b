/*
 * Dialog callback that ignores the dialog and calls the wrapped action with null.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

class NullDismissAction(val action: (Any?) -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        action(null)
    }
}

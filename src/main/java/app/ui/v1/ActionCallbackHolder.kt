/*
 * Adapts a no-argument action to a dialog callback; the dialog and data are ignored.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

class ActionCallbackHolder(data: String, val action: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        action()
    }
}

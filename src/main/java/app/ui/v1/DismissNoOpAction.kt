/*
 * Shared dialog callback that does nothing when invoked, whatever the dialog.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

object DismissNoOpAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {

    }
}

/*
 * Stateless dialog callback that ignores its dialog and does nothing.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

object NoOpDialogAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}

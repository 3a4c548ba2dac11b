/*
 * Shared dialog callback with an empty body; invoking it has no effect.
 */
package app.ui.v1

import com.afollestad.materialdialogs.MaterialDialog

object NoOpAction : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }
}

/*
 * Dialog callback that does nothing with the dialog it receives.
 */
package app.algorithms.ui

import com.afollestad.materialdialogs.MaterialDialog

object NoOpConsumer: (MaterialDialog) -> Unit {
    override fun invoke(v: MaterialDialog) {
        // no op
    }
}

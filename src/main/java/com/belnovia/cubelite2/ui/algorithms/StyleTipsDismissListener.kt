/*
 * Handles the style tips dialog's positive button with a shared instance that does nothing.
 */
package com.belnovia.cubelite2.ui.algorithms

import com.afollestad.materialdialogs.MaterialDialog

class StyleTipsDismissListener : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        // No action needed on click.
    }

    companion object {
        val instance = StyleTipsDismissListener()
    }
}

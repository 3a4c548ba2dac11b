/*
 * Builds a colour chooser over the primary palettes with custom ARGB allowed. A picked colour
 * reaches action through IndexActionWrapper, while the neutral button calls action with null.
 */
package app.quadenia.ui

import android.content.Context
import app.ui.v1.IndexActionWrapper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.belnovia.cubelite2.R

/** Colour dialog whose neutral button picks null: no own colour, the theme colour is followed. */
fun Context.showFollowColorDialog(action: (Int?) -> Unit) = MaterialDialog(this).show {
    title(R.string.color)
    colorChooser(ColorPalette.Primary, ColorPalette.PrimarySub, allowCustomArgb = true, selection = IndexActionWrapper(action))
    neutralButton(R.string.follow_theme) { action(null) }
    // The positive and negative handlers are empty, so neither calls action.
    positiveButton { }
    negativeButton { }
}

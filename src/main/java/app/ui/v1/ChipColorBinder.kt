/*
 * Theme callback that recolors a chip: the background takes the theme's divider color and the text
 * its primary text color.
 */
package app.ui.v1

import android.content.res.ColorStateList
import app.quadenia.Theme
import com.google.android.material.chip.Chip

class ChipColorBinder(val chip: Chip) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        // valueOf yields one color that is used for every chip state.
        chip.chipBackgroundColor = ColorStateList.valueOf(theme.dividerColor)
        chip.setTextColor(theme.primaryTextColor)
    }
}

/*
 * Themes the title and description fields of the sheet. Each field gets a solid background in the
 * divider colour, built with dpToPixel(2), plus the primary text colour and the secondary hint
 * colour. InputDialog.show passes this to ThemeUtils.observeThemeDefault.
 */
package app.ui.dialog

import android.view.View
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import app.quadenia.Theme
import kotlinx.android.synthetic.main.sheet_title_description.view.*

class StyleApplier(private val customView: View) :
  (Theme) -> Unit {
  override fun invoke(theme: Theme) {
    customView.apply {
      title.setBackground(
        createSolidDrawable(theme.dividerColor, dpToPixel(2))
      )
      description.setBackground(
        createSolidDrawable(theme.dividerColor, dpToPixel(2))
      )

      title.setTextColor(theme.primaryTextColor)
      description.setTextColor(theme.primaryTextColor)

      title.setHintTextColor(theme.secondaryTextColor)
      description.setHintTextColor(theme.secondaryTextColor)
    }
  }
}

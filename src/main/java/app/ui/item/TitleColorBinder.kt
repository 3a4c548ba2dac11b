/*
 * Applies a theme to a title row: both the title text and the icon tint use the theme's secondary
 * text color.
 */
package app.ui.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cube.model.shape.tintImageColor
import app.quadenia.Theme
import com.belnovia.cubelite2.R

class TitleColorBinder(val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        view.findViewById<TextView>(R.id.title)!!.setTextColor(theme.secondaryTextColor)
        tintImageColor(view.findViewById<ImageView>(R.id.icon), theme.secondaryTextColor)
    }
}

/*
 * Applies a theme to a text row: the primary text color goes on the content view, the secondary
 * color goes on the value view, and the icon is tinted with the secondary color.
 */
package app.ui.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cube.model.shape.tintImageColor
import app.quadenia.Theme
import com.belnovia.cubelite2.R

class TextColorBinder(val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        view.findViewById<TextView>(R.id.content)!!.setTextColor(theme.primaryTextColor)
        view.findViewById<TextView>(R.id.value)!!.setTextColor(theme.secondaryTextColor)
        tintImageColor(view.findViewById<ImageView>(R.id.icon), theme.secondaryTextColor)
    }
}

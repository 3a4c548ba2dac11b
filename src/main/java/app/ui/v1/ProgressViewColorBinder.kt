/*
 * Theme callback for a progress view: the content text and the spinner take the primary text
 * color, and the view background takes the background color.
 */
package app.ui.v1

import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.quadenia.Theme
import com.belnovia.cubelite2.R

class ProgressViewColorBinder(private val view: View) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        // Both lookups use !!, so the view must contain R.id.content and R.id.progressBar.
        view.findViewById<TextView>(R.id.content)!!.setTextColor(theme.primaryTextColor)
        view.findViewById<ProgressBar>(R.id.progressBar)!!.indeterminateDrawable.setColorFilter(theme.primaryTextColor, PorterDuff.Mode.MULTIPLY)
        view.setBackgroundColor(theme.backgroundColor)
    }
}

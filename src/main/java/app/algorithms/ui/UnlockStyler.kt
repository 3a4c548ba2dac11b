/*
 * Applies a theme to the case list's unlock area. It sets a top fade, a solid layout background,
 * and two accent-filled buttons whose text uses the background color.
 */
package app.algorithms.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import app.quadenia.Theme
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment

class UnlockStyler(
    private val fragment: CaseListFragment
) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        fragment.requireView().apply {
            // The gradient runs from transparent at the top to the theme background at the bottom.
            requireViewById<View>(R.id.topMask).background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, theme.backgroundColor)
            )
            requireViewById<LinearLayout>(R.id.unlockLayout).setBackgroundColor(theme.backgroundColor)
            // Both buttons get the same accent fill, built with dpToPixel(4), and later the
            // background color as text color.
            requireViewById<TextView>(R.id.unlock).background = createSolidDrawable(theme.accentColor, dpToPixel(4))
            requireViewById<TextView>(R.id.watchAds).background = createSolidDrawable(theme.accentColor, dpToPixel(4))
            requireViewById<TextView>(R.id.unlock).setTextColor(theme.backgroundColor)
            requireViewById<TextView>(R.id.watchAds).setTextColor(theme.backgroundColor)
        }
    }
}

/*
 * Shows a filled favourite icon tinted with the accent color for true, or an outlined one tinted
 * with the secondary text color for false.
 */
package app.algorithms.ui

import android.widget.ImageView
import app.cube.model.shape.tintImageColor
import app.ui.v1.ThemeUtils
import com.belnovia.cubelite2.R

class FavoriteToggler(
    private val owner: PuzzleOwner
): (Boolean) -> Unit {
    override fun invoke(v: Boolean) {
        // accentColor and secondaryTextColor are read inside the observeThemeDefault block, from
        // its receiver.
        ThemeUtils.observeThemeDefault {
            if (v) {
                owner.fragment.requireView().requireViewById<ImageView>(R.id.favorite).setImageResource(R.mipmap.round_favorite_white_24)
                owner.fragment.requireView().requireViewById<ImageView>(R.id.favorite).tintImageColor(accentColor)
            } else {
                owner.fragment.requireView().requireViewById<ImageView>(R.id.favorite).setImageResource(R.mipmap.round_favorite_border_white_24)
                owner.fragment.requireView().requireViewById<ImageView>(R.id.favorite).tintImageColor(secondaryTextColor)
            }
        }
    }
}

/*
 * Runnable that sets the play button image in the owner fragment's view from a player state code
 * fixed at construction. The icon is tinted with the current theme's secondary text color.
 */
package app.algorithms.ui

import android.widget.ImageView
import app.cube.model.shape.tintImageColor
import app.quadenia.ThemeManager
import com.belnovia.cubelite2.R

class PlayImageUpdater(
    private val owner: PlayOwner,
    private val state: Int
): Runnable {
    /**
     * A state outside 1 to 6 and 8, for example 0 or 7, matches no branch. The image and tint then
     * keep their previous values.
     */
    override fun run() {
        // state codes of the puzzle player
        when (state) {
            2 -> {
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).setImageResource(R.mipmap.round_pause_white_24)
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).tintImageColor(ThemeManager.theme.secondaryTextColor)
            }
            // These five codes share the play icon. The branches differ only in image resource,
            // never in tint.
            3,
            6,
            5,
            4,
            1 -> {
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).setImageResource(R.mipmap.round_play_arrow_white_24)
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).tintImageColor(ThemeManager.theme.secondaryTextColor)
            }
            8 -> {
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).setImageResource(R.mipmap.round_replay_white_24)
                owner.fragment.requireView().requireViewById<ImageView>(R.id.playImage).tintImageColor(ThemeManager.theme.secondaryTextColor)
            }
        }
    }
}

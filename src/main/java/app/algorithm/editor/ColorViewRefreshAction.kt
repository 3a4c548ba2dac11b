/*
 * Ignores the Boolean argument and redraws the holder's colorView: it refreshes state, clears the
 * selection, then invalidates.
 */
package app.algorithm.editor

import com.belnovia.cubelite2.ui.algorithms.create.SetBeltadexColorActivity

class ColorViewRefreshAction(private val holder: SetBeltadexColorActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        with(holder.colorView) {
            refreshState()
            clearSelection()
            invalidate()
        }
    }
}

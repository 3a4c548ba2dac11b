/*
 * Ignores the Boolean argument and asks the holder activity to reload its colour view.
 */
package app.algorithm.editor

import com.belnovia.cubelite2.ui.algorithms.create.SetSQ1ColorActivity

class ReloadTriggerAction(private val holder: SetSQ1ColorActivity): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        holder.reloadColorView()
    }
}

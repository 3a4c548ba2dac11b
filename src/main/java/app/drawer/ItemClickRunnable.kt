/*
 * Binds a drawer item callback to one view, item and position, so that run() replays that exact
 * call and ignores its result.
 */
package app.drawer

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

class ItemClickRunnable(
    val callback: (view: View, item: IDrawerItem<*>, position: Int) -> Unit?,
    val view: View,
    val item: IDrawerItem<*>,
    val position: Int
) : Runnable {
    override fun run() {
        callback.invoke(view, item, position)
    }
}

package app.drawer

import android.view.View
import c.i.b.e.j.a

/**
 * Wraps an item click so it can be posted and run later. Any value the callback returns is
 * discarded.
 */
class ItemClickRunnable(
    val callback: (view: View, item: a<*>, position: Int) -> Unit?,
    val view: View,
    val item: a<*>,
    val position: Int
) : Runnable {
    override fun run() {
        callback.invoke(view, item, position)
    }
}

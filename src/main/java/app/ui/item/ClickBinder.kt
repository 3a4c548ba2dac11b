/*
 * Binds clicks on a view so that each click emits a ContextHolder event carrying the view's
 * Context.
 */
package app.ui.item

import android.view.View
import app.state.EventBinder

class ClickBinder(val view: View) : (EventBinder) -> Unit {
    override fun invoke(eventBinder: EventBinder) {
        eventBinder.bind(ViewClicks, view, ColorEventFactory(this))
    }
}

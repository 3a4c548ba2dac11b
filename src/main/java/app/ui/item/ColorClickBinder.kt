/*
 * Binds clicks through ClickObservable so that each click emits a ContextHolder event with the
 * view's Context.
 */
package app.ui.item

import android.view.View
import app.state.EventBinder

class ColorClickBinder(val view: View) : (EventBinder) -> Unit {
    override fun invoke(eventBinder: EventBinder) {
        eventBinder.bind(ClickObservable, view, ContextEventFactory(this))
    }
}

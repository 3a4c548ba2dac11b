/*
 * Turns each click into a ContextHolder event carrying the context of the ColorClickBinder's view.
 */
package app.ui.item

import app.quadenia.ContextHolder
import app.state.Event

class ContextEventFactory(val binder: ColorClickBinder) : (Unit) -> Event {
    override fun invoke(unit: Unit): Event {
        return ContextHolder(binder.view.context)
    }
}

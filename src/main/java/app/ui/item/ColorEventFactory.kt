/*
 * Turns each click into a ContextHolder event holding the context of the binder's view.
 */
package app.ui.item

import app.quadenia.ContextHolder
import app.state.Event

class ColorEventFactory(val binder: ClickBinder) : (Unit) -> Event {
    override fun invoke(unit: Unit): Event {
        return ContextHolder(binder.view.context)
    }
}

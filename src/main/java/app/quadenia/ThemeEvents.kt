/*
 * GroupUpdated and event both return the DataChanged object, and instance returns ThemeEvents
 * itself.
 */
package app.quadenia

import app.cube.facelet.Element
import app.state.Event
import app.state.Mutation

object ThemeEvents {
    class ThemeChangedEvent(val mode: Int)
    class ToastEvent(val message: String)
    object DataChanged
    val GroupUpdated = DataChanged
    /** A key or slot of the move keyboard; undoable replaces the move entered last. */
    class AlgorithmSelectedEvent(val algorithm: Element<*>, val undoable: Boolean) : Mutation, Event
    object RemoveMoreAlgorithmsEvent
    val instance get() = this
    val event get() = DataChanged
}

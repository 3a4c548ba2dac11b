/*
 * EMPTY returns the object itself, so both names give one instance.
 */
package app.quadenia

import app.state.Event

/**
 * Turns the puzzle screen to the next case (SettingsSource turns it back); one shared instance.
 */
object NoOpEvent : Event {
    val EMPTY get() = this
}

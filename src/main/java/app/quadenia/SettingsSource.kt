/*
 * Singleton Event marker; EMPTY returns the same instance.
 */
package app.quadenia

import app.state.Event

object SettingsSource : Event {
    val EMPTY get() = this
}

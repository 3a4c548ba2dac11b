/*
 * A stateless object that is both a Mutation and an Event, exposed to Java through instance.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

object ScrambleSingleton : Mutation, Event {
    @JvmField
    val instance = this
}

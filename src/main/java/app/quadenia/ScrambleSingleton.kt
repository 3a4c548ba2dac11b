package app.quadenia

import app.state.Event
import app.state.Mutation

/**
 * Stateless marker that serves as both a mutation and an event, shared through instance.
 */
class ScrambleSingleton : Mutation, Event {
    companion object {
        @JvmField
        val instance = ScrambleSingleton()
    }
}

package app.quadenia

import app.state.Event
import app.state.Mutation

/**
 * Stateless marker that serves as both a mutation and an event, shared through instance.
 */
class AlgorithmSingleton : Mutation, Event {
    companion object {
        @JvmField
        val instance = AlgorithmSingleton()
    }
}

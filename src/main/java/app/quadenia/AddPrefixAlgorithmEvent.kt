package app.quadenia

import app.state.Event
import app.state.Mutation

/** Adds an algorithm before the one being edited; dropped while the editor animates. */
object AddPrefixAlgorithmEvent : Mutation, Event

/** Adds an algorithm after the one being edited; dropped while the editor animates. */
object AddSuffixAlgorithmEvent : Mutation, Event

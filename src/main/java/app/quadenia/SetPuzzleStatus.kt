/*
 * A mutation and event carrying an integer status, with equality by value.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

internal data class SetPuzzleStatus(val status: Int) : Mutation, Event

/*
 * A mutation and event carrying one arrow flag, with equality by value.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

internal data class SetArrowModel(val arrow: Boolean) : Mutation, Event

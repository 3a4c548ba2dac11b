/*
 * A mutation and event carrying an integer degree, with equality by value.
 */
package app.quadenia

import app.state.Event
import app.state.Mutation

internal data class SetDegree(val degree: Int) : Mutation, Event

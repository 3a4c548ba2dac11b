/*
 * An Event and Mutation value that carries one TokenSequence, imported here as FlatAlgorithm.
 */
package app.quadenia

import app.cube.algorithm.TokenSequence as FlatAlgorithm
import app.state.Event
import app.state.Mutation

data class SetAlgorithmsExtra(val flat: FlatAlgorithm) : Event, Mutation

/*
 * A Mutation and Event value that pairs a FingerAlgorithm with a Finger. Its data-class equality
 * compares both fields.
 */
package app.quadenia

import app.cube.facelet.Finger
import app.cube.facelet.FingerAlgorithm
import app.state.Event
import app.state.Mutation

data class UpdateAlgorithm(val algorithm: FingerAlgorithm, val finger: Finger) : Mutation, Event

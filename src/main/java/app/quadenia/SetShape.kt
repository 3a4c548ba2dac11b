/*
 * An event and mutation carrying a Variant named extra, with equality by value.
 */
package app.quadenia

import app.cube.algorithm.Variant
import app.state.Event
import app.state.Mutation

internal data class SetShape(val extra: Variant) : Event, Mutation

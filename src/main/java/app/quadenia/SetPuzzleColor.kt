/*
 * An event and mutation pairing a list of surface-colors and surface pairs with one ThemeColor.
 * Equality compares both values.
 */
package app.quadenia

import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor
import app.state.Event
import app.state.Mutation

internal data class SetPuzzleColor(
  val list: List<Pair<SurfaceColors<*>, Surface>>,
  val color: ThemeColor
) : Event, Mutation

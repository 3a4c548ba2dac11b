/*
 * Arrow from a start Coordinate on one Surface to an end Coordinate.
 */
package app.puzzle.geometry

import app.cube.model.shape.Coordinate
import app.cube.model.shape.Surface

data class PuzzleArrow(
    val start: Coordinate<*>,
    val startSurface: Surface,
    val end: Coordinate<*>,
    val endSurface: Surface)

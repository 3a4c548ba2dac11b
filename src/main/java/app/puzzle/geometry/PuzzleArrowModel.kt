/*
 * Arrow whose two ends are each given as a SurfaceColors model with a Surface.
 */
package app.puzzle.geometry

import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors

data class PuzzleArrowModel(
    val start: SurfaceColors<*>,
    val startSurface: Surface,
    val end: SurfaceColors<*>,
    val endSurface: Surface)

/*
 * Coordinate over surfaces; toList copies the array, so later changes to the array don't reach
 * pieces.
 */
package app.cube.algorithm2

import app.cube.model.shape.Coordinate

sealed class SurfaceSet(surface: Array<Surface>) : Coordinate<Surface>() {
    val surfaces = surface.toList()

    override val pieces: List<Surface> get() {
        return surfaces
    }

}

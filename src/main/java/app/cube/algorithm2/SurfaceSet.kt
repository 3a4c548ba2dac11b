package app.cube.algorithm2

import app.cube.model.shape.Coordinate

sealed class SurfaceSet(vararg surface: Surface) : Coordinate<Surface>() {
    /**
     * Surfaces are copied into a list in the given order, and getPieces returns that list.
     */
    val surfaces = surface.toList()

    override fun getPieces(): List<Surface> {
        return surfaces
    }

}

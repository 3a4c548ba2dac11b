package app.cube.algorithm2

import app.cube.model.shape.SurfaceColors

/**
 * A null colors list becomes an empty list.
 */
sealed class SurfaceGroup<out T: SurfaceSet>(coordinate: T, colors: List<Surface>?) :
    SurfaceColors<Surface>(coordinate, colors.orEmpty()) {

    fun containsSurfaces(vararg surfaces: Surface):Boolean {
        // Order and repeats are ignored; with no arguments this is always true.
        return coordinate.pieces.containsAll(surfaces.toList())
    }
}

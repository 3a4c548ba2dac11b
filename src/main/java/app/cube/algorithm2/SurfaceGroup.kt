/*
 * Colors attached to a SurfaceSet, with null colors stored as empty. containsSurfaces is true when
 * each given surface is among the pieces, so passing none gives true.
 */
package app.cube.algorithm2

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor

sealed class SurfaceGroup<out T: SurfaceSet>(coordinate: T, colors: List<ThemeColor>?) :
    SurfaceColors<Surface>(coordinate, colors.orEmpty()) {

    fun containsSurfaces(vararg surfaces: Surface):Boolean {
        return coordinate.pieces.containsAll(surfaces.toList())
    }
}

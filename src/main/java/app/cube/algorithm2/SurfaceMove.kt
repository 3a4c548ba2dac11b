/*
 * A surface group for one center tile, keyed by surface, layer and strip, with optional colors.
 * toString prints the surface and both indices.
 */
package app.cube.algorithm2

import app.cube.model.shape.ThemeColor

class SurfaceMove(surface: Surface, layer: Int, strip: Int, colors: List<ThemeColor>? = null) :
    SurfaceGroup<CenterCubeCoordinate>(CenterCubeCoordinate(surface, layer, strip), colors) {
    override fun toString(): String {
        return with(coordinate as CenterCubeCoordinate) { "{${surfaces[0]}($first $second)}" }
    }
}

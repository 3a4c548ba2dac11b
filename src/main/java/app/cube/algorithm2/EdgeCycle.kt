/*
 * Wraps one edge position, given by two surfaces and a layer, as a [SurfaceGroup], with colors
 * left null unless given.
 */
package app.cube.algorithm2

import app.cube.model.shape.ThemeColor

class EdgeCycle(
    surface1: Surface,
    surface2: Surface,
    layer: Int,
    colors: List<ThemeColor>? = null
) : SurfaceGroup<EdgeSlot>(EdgeSlot(surface1, surface2, layer), colors) {
}

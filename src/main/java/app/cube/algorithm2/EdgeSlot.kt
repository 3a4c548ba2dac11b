/*
 * Identifies an edge by its two surfaces plus the layer, which is added to its code after base
 * code 2.
 */
package app.cube.algorithm2

class EdgeSlot(surface1: Surface, surface2: Surface, val layer: Int) : SurfaceSet(arrayOf(surface1, surface2)) {
    override val baseCode = 2
    override val extraValues get() = listOf(layer)
}

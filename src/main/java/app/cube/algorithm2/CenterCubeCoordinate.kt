/*
 * Locates one center tile on a single surface by two indices. The indices go into extraValues
 * under base code 1.
 */
package app.cube.algorithm2

class CenterCubeCoordinate(surface: Surface, val first: Int, val second: Int) : SurfaceSet(arrayOf(surface)) {
    override val extraValues get() = listOf(first, second)

    override val baseCode get() = 1

    override fun toString() = "{${surfaces.first()}($first $second)}"
}

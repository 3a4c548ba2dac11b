package app.cube.algorithm2

/**
 * A single-surface set whose two indices are appended as extra values.
 */
class CenterCubeCoordinate(surface: Surface, val first: Int, val second: Int) : SurfaceSet(arrayOf(surface)) {
    override fun extraValues() = listOf(first, second)

    override fun baseCode() = 1

    override fun toString() = "{${surfaces.first()}($first $second)}"
}

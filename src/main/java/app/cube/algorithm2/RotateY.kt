/*
 * Describes the y whole-cube rotation as one [LayeredPattern] per inner layer plus a cube pattern
 * and a bottom turn in the opposite direction.
 */
package app.cube.algorithm2

class RotateY(amount: Int) : LayerAlgorithm(YAxis(true), amount) {
    override val kind = 125
    override val codes get() = listOf(kind, amount)
    override val symbol = "y"
    override fun inverse() = RotateY(-amount)

    /**
     * For size 4 this gives two slices, for layers 0 and 1.
     */
    override fun getSlices(model: TileGraph) = (0 until model.size - 2).map { layer ->
        LayeredPattern(layer, amount)
    }

    override fun getRotations(model: TileGraph) = listOf(
        CubePattern(amount),
        Down(-amount)
    )
}

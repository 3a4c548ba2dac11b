/*
 * Describes the x whole-cube rotation as one [RotatedPattern] per inner layer plus a square
 * pattern and a left turn in the opposite direction.
 */
package app.cube.algorithm2

class RotateX(amount: Int) : LayerAlgorithm(XAxis(true), amount) {
    override val kind = 124
    override val codes: List<Int> get() = listOf(kind, amount)
    override val symbol = "x"
    override fun inverse() = RotateX(-amount)

    /**
     * For size 4 this gives layers 0 and 1, so two slices.
     */
    override fun getSlices(model: TileGraph) = (0 until model.size - 2).map { layer ->
        RotatedPattern(layer, amount)
    }

    override fun getRotations(model: TileGraph) = listOf(
        SquarePattern(amount),
        LeftMove(-amount)
    )
}

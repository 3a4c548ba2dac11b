/*
 * Describes the z whole-cube rotation as one [AxisCurve] per inner layer plus a flat curve and a
 * back turn in the opposite direction.
 */
package app.cube.algorithm2

class RotateZ(amount: Int) : LayerAlgorithm(ZAxis(true), amount) {
    override val kind = 126
    override val codes get() = listOf(kind, amount)
    override val symbol = "z"
    override fun inverse() = RotateZ(-amount)

    /**
     * Size 5 gives three slices, for layers 0 to 2.
     */
    override fun getSlices(model: TileGraph) = (0 until model.size - 2).map { layer ->
        AxisCurve(layer, amount)
    }

    override fun getRotations(model: TileGraph) = listOf(
        FlatCurve(amount),
        BackMove(-amount)
    )
}

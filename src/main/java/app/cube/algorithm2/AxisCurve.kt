package app.cube.algorithm2

import app.cube.model.shape.part.Move

open class AxisCurve(
    order: Int,
    amount: Int,
    axis: Axis = Axis.ZAxis(true),
) : BaseLayerPattern(order, axis, amount) {
    override val kind get() = 110
    /**
     * Symbol number is order plus two, so order 0 prints "2F".
     */
    override val symbol get() = "${order + 2}F"
    /**
     * The inverse keeps order but drops a custom axis, so it always uses the default Z axis.
     */
    override fun inverse(): Move = AxisCurve(order, -amount)

    override fun buildEdges(first: Int, second: Int, size: Int) = run {
        // i and j mirror first and second across the face, e.g. size 5, first 1 gives i 3, so each
        // edge lands on the opposite index after a quarter turn.
        val i = size - first - 1
        val j = size - second - 1
        listOf(
            listOf(
                newEdge(Surface.TOP, i, second),
                newEdge(Surface.RIGHT, second, first),
                newEdge(Surface.BOTTOM, first, j),
                newEdge(Surface.LEFT, j, i)
            )
        )
    }

    override fun buildPairs(first: Int, second: Int) = listOf(
        listOf(
            newPair(Surface.LEFT, Surface.TOP, second),
            newPair(Surface.TOP, Surface.RIGHT, second),
            newPair(Surface.RIGHT, Surface.BOTTOM, first),
            newPair(Surface.BOTTOM, Surface.LEFT, first),
        )
    )
}

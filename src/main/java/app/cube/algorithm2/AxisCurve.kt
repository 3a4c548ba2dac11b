/*
 * Supplies BaseLayerPattern with one turned layer, about a Z axis by default, as a single
 * four-step cycle of edge positions and a single cycle of surface pairs, both ordered Top, Right,
 * Bottom, Left.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

open class AxisCurve(
    order: Int,
    amount: Int,
    axis: Axis = ZAxis(true),
) : BaseLayerPattern(order, axis, amount) {
    override val kind get() = 110
    /**
     * The symbol offsets order by two, so order 0 reads "2F".
     */
    override val symbol get() = "${order + 2}F"
    override fun inverse(): Move = AxisCurve(order, -amount)

    override fun buildEdges(first: Int, second: Int, size: Int) = run {
        // i and j mirror first and second across the face; with size 5, first 1 and second 3, they
        // are 3 and 1.
        val i = size - first - 1
        val j = size - second - 1
        listOf(
            listOf(
                newEdge(Surface.Top, i, second),
                newEdge(Surface.Right, second, first),
                newEdge(Surface.Bottom, first, j),
                newEdge(Surface.Left, j, i)
            )
        )
    }

    override fun buildPairs(first: Int, second: Int) = listOf(
        listOf(
            newPair(Surface.Left, Surface.Top, second),
            newPair(Surface.Top, Surface.Right, second),
            newPair(Surface.Right, Surface.Bottom, first),
            newPair(Surface.Bottom, Surface.Left, first),
        )
    )
}

/*
 * Inner R-layer turn, printed as order + 2 followed by R. It cycles Top, Back, Bottom, Front
 * through the shared BaseLayerPattern lookup.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * Inner layer R move, written as the layer number followed by R.
 */
open class RotatedPattern(
    order: Int,
    amount: Int,
    axis: Axis = XAxis(true)
) : BaseLayerPattern(order, axis, amount) {

    override val kind get() = 109

    override val symbol get() = "${order + 2}R"

    override fun inverse(): Move = RotatedPattern(order, -amount)

    override fun buildEdges(
        startIndex: Int,
        minBand: Int,
        maxBand: Int,
    ): List<List<CenterCubeCoordinate>> {
        // Back gets the row mirrored and the layer unchanged, and the other faces get the reverse.
        // Size 5 gives maxBand 3, so order 0 and row 1 yield Back (1, 0) and the rest (1, 2).
        return listOf(
            listOf(
                newEdge(Surface.Back, maxBand - minBand - 1, startIndex),
                newEdge(Surface.Bottom, minBand, maxBand - startIndex - 1),
                newEdge(Surface.Front, minBand, maxBand - startIndex - 1),
                newEdge(Surface.Top, minBand, maxBand - startIndex - 1)
            )
        )
    }


    override fun buildPairs(startIndex: Int, endIndex: Int): List<List<EdgeSlot>> {
        // Edges use the mirrored band endIndex, for example 2 for size 5 and order 0.
        return listOf(
            listOf(
                newPair(Surface.Top, Surface.Back, endIndex),
                newPair(Surface.Back, Surface.Bottom, endIndex),
                newPair(Surface.Bottom, Surface.Front, endIndex),
                newPair(Surface.Front, Surface.Top, endIndex)
            )
        )
    }
}

/*
 * Inner U-layer turn built on BaseLayerPattern, printed as order + 2 followed by U, so order 1 is
 * 3U. Centers and edges cycle Front, Left, Back, Right, and inverse keeps order while negating
 * amount.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * Inner layer U move, written as the layer number followed by U.
 */
open class LayeredPattern(
    order: Int,
    amount: Int,
    axis: Axis = YAxis(true)
) : BaseLayerPattern(order, axis, amount) {

    override val kind get() = 106

    override val symbol get() = "${order + 2}U"

    override fun inverse(): Move = LayeredPattern(order, -amount)

    override fun buildEdges(
        startIndex: Int,
        minBand: Int,
        maxBand: Int,
    ): List<List<CenterCubeCoordinate>> {
        // startIndex receives order and minBand the row, so every face gets the same pair; order 1
        // and row 0 give (face, 1, 0) for each face.
        return listOf(
            listOf(
                newEdge(Surface.Front, startIndex, minBand),
                newEdge(Surface.Left, startIndex, minBand),
                newEdge(Surface.Back, startIndex, minBand),
                newEdge(Surface.Right, startIndex, minBand)
            )
        )
    }


    override fun buildPairs(startIndex: Int, endIndex: Int): List<List<EdgeSlot>> {
        // Edges are chosen by order alone, so the edge band is order itself.
        return listOf(
            listOf(
                newPair(Surface.Front, Surface.Left, startIndex),
                newPair(Surface.Left, Surface.Back, startIndex),
                newPair(Surface.Back, Surface.Right, startIndex),
                newPair(Surface.Right, Surface.Front, startIndex),
            )
        )
    }

}

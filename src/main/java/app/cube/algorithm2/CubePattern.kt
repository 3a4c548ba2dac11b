/*
 * Describes the U turn. Corners around Top are listed in the cycle order Front, Left, Back, Right,
 * and inverse just negates amount.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * U move. Cycle on Top.
 */
class CubePattern(amount: Int) : Cycle(YAxis(true), amount) {
    override val kind: Int get() {
        return 100
    }

    override fun inverse(): Move {
        return CubePattern(-amount)
    }

    override val symbol: String get() {
        return "U"
    }

    override val surface: Surface
        get() = Surface.Top

    override
    fun triples(): List<List<TripleSurface>> {

        return listOf(
            listOf(
                newTriangle(Surface.Top, Surface.Front, Surface.Left),
                newTriangle(Surface.Top, Surface.Left, Surface.Back),
                newTriangle(Surface.Top, Surface.Back, Surface.Right),
                newTriangle(Surface.Top, Surface.Right, Surface.Front),
            )
        )
    }

    override
    fun edgeGroups(startIndex: Int, endIndex: Int): List<List<EdgeSlot>> {
        // Left and Front take startIndex while Back and Right take endIndex, so with 0 and 2 the
        // band differs by side.
        return listOf(
            listOf(
                newPair(Surface.Top, Surface.Left, startIndex),
                newPair(Surface.Top, Surface.Back, endIndex),
                newPair(Surface.Top, Surface.Right, endIndex),
                newPair(Surface.Top, Surface.Front, startIndex),

                )
        )
    }
}

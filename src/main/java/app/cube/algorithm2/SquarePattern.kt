/*
 * Describes the R turn. Corners around Right cycle Front, Top, Back, Bottom, edge slots cycle Top,
 * Back, Bottom, Front, and inverse negates amount.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * R move. Cycle on Right.
 */
class SquarePattern(amount: Int) : Cycle(XAxis(true), amount) {

    override val surface: Surface
        get() = Surface.Right

    override fun triples(): List<List<TripleSurface>> {
        return listOf(
            listOf(
                newTriangle(Surface.Right, Surface.Front, Surface.Top),
                newTriangle(Surface.Right, Surface.Top, Surface.Back),
                newTriangle(Surface.Right, Surface.Back, Surface.Bottom),
                newTriangle(Surface.Right, Surface.Bottom, Surface.Front),
            )
        )
    }

    override fun edgeGroups(startIndex: Int, endIndex: Int): List<List<EdgeSlot>> {
        // Only the Back edge takes startIndex, and Top, Bottom and Front take endIndex. With 0 and
        // 2, Back sits at band 0 and the other three at band 2.
        return listOf(
            listOf(
                newPair(Surface.Right, Surface.Top, endIndex),
                newPair(Surface.Right, Surface.Back, startIndex),
                newPair(Surface.Right, Surface.Bottom, endIndex),
                newPair(Surface.Right, Surface.Front, endIndex),
            )
        )
    }


    override val kind: Int get() {
        return 103
    }

    override fun inverse(): Move {
        return SquarePattern(-amount)
    }

    override val symbol: String get() {
        return "R"
    }

}

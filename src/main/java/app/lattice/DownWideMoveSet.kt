/*
 * Defines the AxisLayer move on Axis.AxisVariantC(false) by listing which pieces of a
 * BeltadexState it touches. collectLeft returns three center groups, collectMiddle returns one
 * corner group and collectRight returns one edge group. Each listed coordinate is matched against
 * the state's pieces, and coordinates with no piece are dropped. The inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class DownWideMoveSet(amount: Int) : AxisLayer(Axis.AxisVariantC(false), amount) {
    override fun inverse(): Move = DownWideMoveSet(-amount)
    override val kind: Int get() = 308
    override val symbol: String get() = "Dw"

    override fun collectLeft(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        // Group A holds the back-face centers at indexes 0, 1 and 2.
        val leftListA = listOf(createSingle(Face.BackFace, 0), createSingle(Face.BackFace, 1), createSingle(Face.BackFace, 2))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        // Group B takes index 1 of the top, right and left faces, and group C takes index 2 in the
        // same face order, so matching positions line up across B and C.
        val leftListB = listOf(createSingle(Face.TopFace, 1), createSingle(Face.RightFace, 1), createSingle(Face.LeftFace, 1))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        val leftListC = listOf(createSingle(Face.TopFace, 2), createSingle(Face.RightFace, 2), createSingle(Face.LeftFace, 2))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        return listOf(leftListA, leftListB, leftListC)
    }

    /**
     * A single group with the three corners that include the back face, paired with top-right,
     * left-right and top-left.
     */
    override fun collectMiddle(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        return listOf(
            listOf(
                createTriple(Face.TopFace, Face.RightFace, Face.BackFace),
                createTriple(Face.LeftFace, Face.RightFace, Face.BackFace),
                createTriple(Face.TopFace, Face.LeftFace, Face.BackFace)
            ).mapNotNull { coord -> model.corners.firstOrNull { it.coordinate == coord } }
        )
    }

    /**
     * A single group with the back face paired with top, then right, then left. A missing edge
     * shortens the group.
     */
    override fun collectRight(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        return listOf(
            listOf(
                createPair(Face.BackFace, Face.TopFace),
                createPair(Face.BackFace, Face.RightFace),
                createPair(Face.BackFace, Face.LeftFace)
            ).mapNotNull { coord -> model.edges.firstOrNull { it.coordinate == coord } }
        )
    }
}

/*
 * Defines the AxisLayer move on Axis.AxisVariantA(false) as three center groups, one corner group
 * and one edge group, each taken from a BeltadexState by coordinate. Coordinates with no matching
 * piece are silently dropped, so groups may be shorter than three. The inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class WideMoveSet(amount: Int) : AxisLayer(Axis.AxisVariantA(false), amount) {
    override fun inverse(): Move = WideMoveSet(-amount)
    override val kind: Int get() = 311
    override val symbol: String get() = "Rw"

    override fun collectLeft(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        // The right-face centers are listed in the order 0, 2, 1, not in ascending order. The
        // order of the returned list follows this order.
        val leftListA = listOf(createSingle(Face.RightFace, 0), createSingle(Face.RightFace, 2), createSingle(Face.RightFace, 1))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        // Group B is top 0, left 1, back 1, and group C is top 2, left 0, back 2. The face order
        // matches, but the indexes differ per face.
        val leftListB = listOf(createSingle(Face.TopFace, 0), createSingle(Face.LeftFace, 1), createSingle(Face.BackFace, 1))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        val leftListC = listOf(createSingle(Face.TopFace, 2), createSingle(Face.LeftFace, 0), createSingle(Face.BackFace, 2))
            .mapNotNull { coord -> model.centers.firstOrNull { it.coordinate == coord } }

        return listOf(leftListA, leftListB, leftListC)
    }


    /**
     * The three corners that contain the right face, each paired with two of top, left and back.
     */
    override fun collectMiddle(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        return listOf(
            listOf(
                createTriple(Face.RightFace, Face.TopFace, Face.LeftFace),
                createTriple(Face.RightFace, Face.LeftFace, Face.BackFace),
                createTriple(Face.RightFace, Face.BackFace, Face.TopFace)
            ).mapNotNull { coord -> model.corners.firstOrNull { it.coordinate == coord } }
        )
    }

    /**
     * The right face paired with top, then left, then back. The matching uses equality of
     * coordinate.
     */
    override fun collectRight(model: BeltadexState): List<List<BeltadexPiece<*>>> {
        return listOf(
            listOf(
                createPair(Face.RightFace, Face.TopFace),
                createPair(Face.RightFace, Face.LeftFace),
                createPair(Face.RightFace, Face.BackFace)
            ).mapNotNull { coord -> model.edges.firstOrNull { it.coordinate == coord } }
        )
    }
}

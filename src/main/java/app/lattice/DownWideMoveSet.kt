package app.lattice

import app.cube.model.shape.Piece
import app.cube.model.shape.part.Move

/**
 * Wide move around Back: three centre rings, three corners and the three Back edges.
 */
class DownWideMoveSet(amount: Int) : AxisLayer(AxisVariantC(false), amount) {
    override fun inverse(): Move = DownWideMoveSet(-amount)
    override val kind: Int get() = 308
    override val symbol: String get() = "Dw"

    /**
     * Ring A turns every Back centre; rings B and C use the same index on the other three faces.
     */
    override fun collectLeft(model: BeltadexState): List<List<Piece<*>>> {
        val leftListA = listOf(createSingle(Face.Back, 0), createSingle(Face.Back, 1), createSingle(Face.Back, 2))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        val leftListB = listOf(createSingle(Face.Top, 1), createSingle(Face.Right, 1), createSingle(Face.Left, 1))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        val leftListC = listOf(createSingle(Face.Top, 2), createSingle(Face.Right, 2), createSingle(Face.Left, 2))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        // The order of the rings matters only if the base class pairs them by position.
        return listOf(leftListA, leftListB, leftListC)
    }

    /**
     * Each corner triple must match the stored face order exactly, or that corner is skipped.
     */
    override fun collectMiddle(model: BeltadexState): List<List<Piece<*>>> {
        return listOf(
            listOf(
                createTriple(Face.Top, Face.Right, Face.Back),
                createTriple(Face.Left, Face.Right, Face.Back),
                createTriple(Face.Top, Face.Left, Face.Back)
            ).mapNotNull { coord -> model.corner.firstOrNull { it.coordinate == coord } }
        )
    }

    /**
     * Back comes first in every pair, matching how edges touching Back are stored.
     */
    override fun collectRight(model: BeltadexState): List<List<Piece<*>>> {
        return listOf(
            listOf(
                createPair(Face.Back, Face.Top),
                createPair(Face.Back, Face.Right),
                createPair(Face.Back, Face.Left)
            ).mapNotNull { coord -> model.edges.firstOrNull { it.coordinate == coord } }
        )
    }
}

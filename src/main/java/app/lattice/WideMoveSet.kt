package app.lattice

import app.cube.model.shape.Piece
import app.cube.model.shape.part.Move

/**
 * Wide move turns three centre rings, the corner ring and the edge ring around the Right face.
 */
class WideMoveSet(amount: Int) : AxisLayer(AxisVariantA(false), amount) {
    override fun inverse(): Move = WideMoveSet(-amount)
    override val kind: Int get() = 311
    override val symbol: String get() = "Rw"

    /**
     * Each inner list is one cycle; the order of its coordinates sets the direction pieces move
     * in.
     */
    override fun collectLeft(model: BeltadexState): List<List<Piece<*>>> {
        val leftListA = listOf(createSingle(Face.Right, 0), createSingle(Face.Right, 2), createSingle(Face.Right, 1))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        // Rings B and C mix faces, so changing the positions changes which pieces travel together.
        val leftListB = listOf(createSingle(Face.Top, 0), createSingle(Face.Left, 1), createSingle(Face.Back, 1))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        val leftListC = listOf(createSingle(Face.Top, 2), createSingle(Face.Left, 0), createSingle(Face.Back, 2))
            .mapNotNull { coord -> model.center.firstOrNull { it.coordinate == coord } }

        // Missing centres are dropped, so a ring can be shorter than three and its cycle shorter
        // too.
        return listOf(leftListA, leftListB, leftListC)
    }


    /**
     * Corners are matched by three faces in exactly this order; a reordered triple would not be
     * found.
     */
    override fun collectMiddle(model: BeltadexState): List<List<Piece<*>>> {
        return listOf(
            listOf(
                createTriple(Face.Right, Face.Top, Face.Left),
                createTriple(Face.Right, Face.Left, Face.Back),
                createTriple(Face.Right, Face.Back, Face.Top)
            ).mapNotNull { coord -> model.corner.firstOrNull { it.coordinate == coord } }
        )
    }

    /**
     * Every edge that touches Right takes part; Right comes first in each pair.
     */
    override fun collectRight(model: BeltadexState): List<List<Piece<*>>> {
        return listOf(
            listOf(
                createPair(Face.Right, Face.Top),
                createPair(Face.Right, Face.Left),
                createPair(Face.Right, Face.Back)
            ).mapNotNull { coord -> model.edges.firstOrNull { it.coordinate == coord } }
        )
    }
}

package app.lattice

import app.cube.model.shape.part.Move

/**
 * Turns only the top, right and back tip corner on the Axis.AxisVariantB(true) axis.
 */
class WrapStackLayout(amount: Int) : PieceBase(Axis.AxisVariantB(true), amount) {
    override val kind = 306
    override val symbol = "r"
    /**
     * The group is empty if no corner is found at this coordinate.
     */
    override fun collectMiddle(model: BeltadexState): List<List<TripleGroupMove>> {
        return listOf(
            createTriple(Face.TopFace, Face.RightFace, Face.BackFace)
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = WrapStackLayout(-amount)
}

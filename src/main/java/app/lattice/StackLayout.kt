package app.lattice

import app.cube.model.shape.part.Move

/**
 * Turns only the top, back and left tip corner on the Axis.AxisVariantA(true) axis.
 */
class StackLayout(amount: Int) : PieceBase(Axis.AxisVariantA(true), amount) {
    override val kind = 305
    override val symbol = "l"
    /**
     * The group is empty if no corner is found at this coordinate.
     */
    override fun collectMiddle(model: BeltadexState): List<List<TripleGroupMove>> {
        return listOf(
            createTriple(Face.TopFace, Face.BackFace, Face.LeftFace)
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = StackLayout(-amount)


}

package app.lattice

import app.cube.model.shape.part.Move

/**
 * Turns only the left, right and top tip corner on the Axis.AxisVariantC(true) axis.
 */
class CenterStackLayout(amount: Int) : PieceBase(Axis.AxisVariantC(true), amount) {
    override val kind = 304
    override val symbol = "u"
    /**
     * The group is empty if no corner is found at this coordinate.
     */
    override fun collectMiddle(model: BeltadexState): List<List<TripleGroupMove>> {
        return listOf(
            createTriple(Face.LeftFace, Face.RightFace, Face.TopFace)
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = CenterStackLayout(-amount)
}

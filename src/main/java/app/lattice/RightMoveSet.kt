/*
 * Builds the R move as a CompositeOperation on Axis.AxisVariantB(true). It has a WrapStackLayout
 * middle part and an EdgeTwistMove tail part, both given this amount, and no lead parts. The
 * inverse therefore rebuilds both parts with the negated amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class RightMoveSet(amount: Int) : CompositeOperation(Axis.AxisVariantB(true), amount) {
    override fun inverse(): Move = RightMoveSet(-amount)
    override val kind: Int get() = 302
    override val symbol: String get() = "R"

    override fun createMiddleParts(model: BeltadexState): List<PieceBase> = listOf(WrapStackLayout(amount))

    override fun createTailParts(model: BeltadexState): List<CornerBase> = listOf(EdgeTwistMove(amount))

    override fun createLeadParts(model: BeltadexState): List<AxisLayer> = emptyList()

}

package app.lattice

import app.cube.model.shape.part.Move

/**
 * Up move: a stack layout part plus a corner twist, both using the same amount.
 */
class UpMoveSet(amount: Int) : CompositeOperation(Axis.AxisVariantC(true), amount) {
    override fun inverse(): Move = UpMoveSet(-amount)
    override val kind: Int get() = 300
    override val symbol: String get() = "U"

    /**
     * CenterStackLayout is given the amount, so the inverse negates it for this part as well.
     */
    override fun createMiddleParts(model: BeltadexState): List<PieceBase> = listOf(CenterStackLayout(amount))

    override fun createTailParts(model: BeltadexState): List<CornerBase> = listOf(CornerTwistMove(amount))

    /**
     * No wide layers are involved in this move.
     */
    override fun createLeadParts(model: BeltadexState): List<AxisLayer> = emptyList()

}

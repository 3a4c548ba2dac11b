/*
 * Up turn on the C axis variant. It is built from a center stack layout, a corner twist tail and a
 * down wide move set given the negated amount, and its inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class UpMove(amount: Int) : AxisMove(Axis.AxisVariantC(true), amount) {

    override fun inverse(): Move = UpMove(-amount)

    override fun createMiddleParts(model: BeltadexState) = listOf(CenterStackLayout(amount))

    override fun createTailParts(model: BeltadexState) = listOf(CornerTwistMove(amount))

    override fun createLeadParts(model: BeltadexState) = listOf(DownWideMoveSet(-amount))

    override val kind get() = 0x138

    override val symbol get() = "U"
}

/*
 * Back turn on the D axis variant. It is built from a mirrored stack layout, a tip move and a box
 * row layout given the negated amount, and its inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class BackMove(amount: Int) : AxisMove(Axis.AxisVariantD(true), amount) {

    override fun inverse(): Move = BackMove(-amount)

    override fun createMiddleParts(model: BeltadexState) = listOf(MirrorStackLayout(amount))

    override fun createTailParts(model: BeltadexState) = listOf(TipMove(amount))

    override fun createLeadParts(model: BeltadexState) = listOf(BoxRowLayout(-amount))

    override val kind get() = 0x13B

    override val symbol get() = "B"
}

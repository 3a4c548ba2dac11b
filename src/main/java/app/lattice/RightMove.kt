/*
 * Right turn on the B axis variant. It is built from a wrap stack layout, an edge twist tail and a
 * wrap row layout given the negated amount, and its inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class RightMove(amount: Int) : AxisMove(Axis.AxisVariantB(true), amount) {

    override fun inverse(): Move = RightMove(-amount)

    override fun createMiddleParts(model: BeltadexState) = listOf(WrapStackLayout(amount))

    override fun createTailParts(model: BeltadexState) = listOf(EdgeTwistMove(amount))

    override fun createLeadParts(model: BeltadexState) = listOf(WrapRowLayout(-amount))

    override val kind get() = 0x13A

    override val symbol get() = "R"
}

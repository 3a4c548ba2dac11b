/*
 * Left turn on the A axis variant. It is built from a stack layout, an unsupported tail layout and
 * a wide move set given the negated amount, and its inverse negates the amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class LeftMove(amount: Int) : AxisMove(Axis.AxisVariantA(true), amount) {

    override fun inverse(): Move = LeftMove(-amount)

    override fun createMiddleParts(model: BeltadexState) = listOf(StackLayout(amount))

    override fun createTailParts(model: BeltadexState) = listOf(UnsupportedLayout(amount))

    override fun createLeadParts(model: BeltadexState) = listOf(WideMoveSet(-amount))

    override val kind get() = 0x139

    override val symbol get() = "L"
}

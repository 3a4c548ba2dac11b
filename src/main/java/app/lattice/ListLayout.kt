/*
 * Builds a composite turn on Axis.AxisVariantA(true) from a StackLayout middle part and an
 * UnsupportedLayout tail part, with no lead parts; both parts take the same amount.
 */
package app.lattice

import app.cube.model.shape.part.Move

class ListLayout(amount: Int) : CompositeOperation(Axis.AxisVariantA(true), amount) {
    override val kind = 301
    override val symbol = "L"

    override fun createMiddleParts(model: BeltadexState): List<PieceBase> = listOf(StackLayout(amount))

    override fun createLeadParts(model: BeltadexState): List<AxisLayer> = listOf()

    override fun createTailParts(model: BeltadexState): List<CornerBase> = listOf(UnsupportedLayout(amount))

    override fun inverse(): Move = ListLayout(-amount)

}

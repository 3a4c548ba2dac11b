/*
 * Back slice turn on the D axis variant. It shares BackMove's middle and tail parts but has no
 * lead layers, lacks AxisMove's bracketed text and has its own kind.
 */
package app.lattice

import app.cube.model.shape.part.Move

class BackSliceMove(amount: Int) : CompositeOperation(Axis.AxisVariantD(true), amount) {

    override fun inverse(): Move = BackSliceMove(-amount)

    override fun createMiddleParts(model: BeltadexState) = listOf(MirrorStackLayout(amount))

    override fun createTailParts(model: BeltadexState) = listOf(TipMove(amount))

    override fun createLeadParts(model: BeltadexState) = emptyList<AxisLayer>()

    override val kind get() = 0x12F

    override val symbol get() = "B"
}

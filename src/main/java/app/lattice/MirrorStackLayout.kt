/*
 * Moves only the corner at LeftFace, RightFace and BackFace about Axis.AxisVariantD(true).
 * collectMiddle returns one group holding that corner, or an empty group if the state lacks it.
 */
package app.lattice

import app.cube.model.shape.part.Move

class MirrorStackLayout(amount: Int) : PieceBase(Axis.AxisVariantD(true), amount) {
    override val kind = 307
    override val symbol = "b"
    override fun collectMiddle(model: BeltadexState): List<List<TripleGroupMove>> {
        return listOf(
            createTriple(Face.LeftFace, Face.RightFace, Face.BackFace)
        ).mapNotNull { index ->
            model.corners.find { it.coordinate == index }
        }.let(::listOf)
    }

    override fun inverse(): Move = MirrorStackLayout(-amount)
}

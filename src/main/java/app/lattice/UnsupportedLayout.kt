/*
 * Gives, for Axis.AxisVariantA(true), one group of up to three centers and one group of up to
 * three edges, skipping coordinates absent from the state; ListLayout uses it as its tail part.
 */
package app.lattice

import app.cube.model.shape.part.Move

class UnsupportedLayout(amount: Int) : CornerBase(Axis.AxisVariantA(true), amount) {
    override val symbol = ""

    /**
     * The centers are LeftFace 2, TopFace 1 and BackFace 0, in that order, kept as one flat group.
     */
    override fun collectLeft(model: BeltadexState): List<List<CenterCoordinate>> {
        return listOf(
            createSingle(Face.LeftFace, 2),
            createSingle(Face.TopFace, 1),
            createSingle(Face.BackFace, 0)
        ).mapNotNull { coordinate ->
            model.centers.find { it.coordinate == coordinate }
        }.let(::listOf)
    }

    override fun collectRight(model: BeltadexState): List<List<DoubleSurfaceGroup>> {
        return listOf(
            createPair(Face.TopFace, Face.LeftFace),
            createPair(Face.TopFace, Face.BackFace),
            createPair(Face.LeftFace, Face.BackFace)
        ).mapNotNull { coordinate ->
            model.edges.find { it.coordinate == coordinate }
        }.let(::listOf)
    }

    // This move has no kind of its own
    override val kind: Int
        get() = throw Exception("not support")

    /**
     * Reading kind throws on both this move and its inverse, so callers must not ask either one
     * for it.
     */
    override fun inverse(): Move = UnsupportedLayout(-amount)

}

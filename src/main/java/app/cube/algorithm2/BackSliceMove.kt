/*
 * Defines an inner back slice at the given depth. AxisCurve receives depth - 3 - s1 as its first
 * argument, so slices are counted from the opposite side. Its edge and pair cycles are the base
 * cycles reversed.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

class BackSliceMove(val depth: Int, s1: Int, amount: Int) :
    AxisCurve(depth - 3 - s1, amount, ZAxis(false)) {
    override val symbol get() = "${depth - 3 - order + 2}B"
    /**
     * Rebuilding with depth - 3 - order undoes the offset: if order is depth - 3 - s1, this gives
     * back s1, with the amount negated.
     */
    override fun inverse(): Move = BackSliceMove(depth, depth - 3 - order, -amount)

    // Same cycles as the base class, walked in the opposite direction.
    override fun buildEdges(i1: Int, i2: Int, i3: Int) =
        super.buildEdges(i1, i2, i3).map { listOf(it[0], it[3], it[2], it[1]) }

    /**
     * Pairs get the same reversal: the first entry stays and the other three run backwards.
     */
    override fun buildPairs(i1: Int, i2: Int) = super.buildPairs(i1, i2).map { listOf(it[0], it[3], it[2], it[1]) }
    override val kind get() = 111
}

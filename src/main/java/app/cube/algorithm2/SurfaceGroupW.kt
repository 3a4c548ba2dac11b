/*
 * Wide R turn handed to SliceAlgorithm on XAxis(true). Its base is an R turn and each slice is a
 * RotatedPattern at endIndex, all using this move's amount; createSlice ignores startIndex.
 * inverse keeps s1 and s2 and negates amount.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * Wide R move (Rw).
 */
class SurfaceGroupW(
    startIndex: Int,
    size: Int,
    amount: Int
) : SliceAlgorithm(startIndex, size, XAxis(true), amount) {

    override val kind: Int get() {
        return 115
    }

    override fun inverse(): Move {
        return SurfaceGroupW(s1, s2, -amount)
    }

    override fun createSlice(startIndex: Int, endIndex: Int): BaseLayerPattern {
        return RotatedPattern(endIndex, amount)
    }

    override fun createBase(): Cycle {
        return SquarePattern(amount)
    }

    override fun getSignNotation(): String {
        return "r"
    }

    public override fun getPlainNotation(): String {
        return "Rw"
    }
}

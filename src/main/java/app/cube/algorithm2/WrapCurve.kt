/*
 * Builds a Z-axis turn from start to end through SliceAlgorithm, which gets a FlatCurve as its
 * base and an AxisCurve for each slice distance, all with the same amount.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

open class WrapCurve(start: Int, end: Int, amount: Int) :
    SliceAlgorithm(start, end, ZAxis(true), amount) {
    override val kind get() = 116
    override fun getPlainNotation() = "Fw"
    override fun getSignNotation() = "f"
    override fun inverse(): Move = WrapCurve(s1, s2, -amount)
    override fun createSlice(axis: Int, distance: Int): BaseLayerPattern = AxisCurve(distance, amount)
    override fun createBase(): Cycle = FlatCurve(amount)
}

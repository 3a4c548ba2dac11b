/*
 * Defines the wide left turn over layers s1 to s2. It uses LeftMove as the outer layer and a
 * ReflectedCurve for each inner slice. The class is open so that RightWideMove can reuse it.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

open class LeftWideMove(s1: Int, s2: Int, amount: Int) :
    SliceAlgorithm(s1, s2, XAxis(false), amount) {
    override fun inverse(): Move = LeftWideMove(s1, s2, -amount)
    override fun createSlice(i1: Int, i2: Int): BaseLayerPattern = ReflectedCurve(i1, i2, amount)
    override fun createBase(): Cycle = LeftMove(amount)
    override val kind get() = 114
    override fun getSignNotation() = "l"
    override fun getPlainNotation() = "Lw"
}

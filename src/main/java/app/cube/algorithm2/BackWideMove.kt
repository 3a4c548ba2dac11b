/*
 * Defines the wide back turn over layers s1 to s2. It uses BackMove as the outer layer and
 * BackSliceMove for the inner slices, and is written "b" or "Bw".
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

class BackWideMove(i1: Int, i2: Int, amount: Int) :
    SliceAlgorithm(i1, i2, ZAxis(false), amount) {
    override fun inverse(): Move = BackWideMove(s1, s2, -amount)

    override fun createSlice(i1: Int, i2: Int): BaseLayerPattern = BackSliceMove(i1, i2, amount)

    override fun createBase(): Cycle = BackMove(amount)

    override val kind get() = 117
    override fun getSignNotation() = "b"

    override fun getPlainNotation() = "Bw"

}

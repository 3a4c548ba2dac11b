/*
 * Describes a wide bottom turn by combining a [DoubleDown] slice with the base [Down] turn,
 * printed as "d" or "Dw".
 */
package app.cube.algorithm2

class DownWide(start: Int, count: Int, amount: Int) : SliceAlgorithm(start, count, YAxis(false), amount) {
    override val kind = 113
    override fun getSignNotation() = "d"
    override fun getPlainNotation() = "Dw"
    /**
     * Keeps both slice bounds and only negates the amount.
     */
    override fun inverse() = DownWide(s1, s2, -amount)

    override fun createSlice(start: Int, count: Int) = DoubleDown(start, count, amount)
    override fun createBase() = Down(amount)
}

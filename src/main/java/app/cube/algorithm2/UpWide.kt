/*
 * Describes an open wide top turn on the positive Y axis, built from a [LayeredPattern] slice and
 * a [CubePattern] base and printed as "u" or "Uw".
 */
package app.cube.algorithm2

open class UpWide(
    start: Int,
    count: Int,
    amount: Int
) : SliceAlgorithm(start, count, YAxis(true), amount) {
    override val kind = 112
    override fun getSignNotation() = "u"
    override fun getPlainNotation() = "Uw"
    override fun inverse() = UpWide(s1, s2, -amount)

    /**
     * Only [count] is used, as the layer; [start] is ignored here.
     */
    override fun createSlice(start: Int, count: Int) = LayeredPattern(count, amount)
    override fun createBase() = CubePattern(amount)
}

/*
 * Describes the E middle slice as a [LayeredPattern] on the negative Y axis, with its four-element
 * cycles reversed by swapping items 1 and 3.
 */
package app.cube.algorithm2

/**
 * Integer division makes neighbouring sizes share a slice: start 4 and start 5 both give order 1.
 */
class Middle(start: Int, amount: Int) : LayeredPattern((start - 2) / 2, amount, YAxis(false))  {
    override val kind = 119
    override val codes get() = listOf(kind, amount)
    override val symbol = "E"
    /**
     * Maps order back with order * 2 + 2, so start 5 gives order 1 and an inverse built with start
     * 4, which is the same slice.
     */
    override fun inverse() = Middle(order * 2 + 2, -amount)
    override fun buildEdges(startIndex: Int, minBand: Int, maxBand: Int) = super.buildEdges(startIndex, minBand, maxBand).map { listOf(it[0], it[3], it[2], it[1]) }
    override fun buildPairs(startIndex: Int, endIndex: Int) = super.buildPairs(startIndex, endIndex).map { listOf(it[0], it[3], it[2], it[1]) }
}

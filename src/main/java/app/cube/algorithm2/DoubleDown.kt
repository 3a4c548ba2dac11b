/*
 * Describes a second-layer bottom slice, ordered from the bottom, whose four-element edge and pair
 * cycles run in the opposite order to the [LayeredPattern] ones.
 */
package app.cube.algorithm2

class DoubleDown(val size: Int, start: Int, amount: Int) : LayeredPattern(size - 3 - start, amount, YAxis(false)) {
    override val kind = 107
    override val symbol = "${size - 3 - order + 2}D"
    /**
     * Rebuilds the start from [order] the same way [symbol] does and negates the amount.
     */
    override fun inverse() = DoubleDown(size, size - 3 - order, -amount)

    override fun buildEdges(coordinate: Int, dim1: Int, dim2: Int) =
        super.buildEdges(coordinate, dim1, dim2).map { listOf(it[0], it[3], it[2], it[1]) }

    override fun buildPairs(rightIndex: Int, leftIndex: Int) =
        super.buildPairs(rightIndex, leftIndex).map { listOf(it[0], it[3], it[2], it[1]) }
}

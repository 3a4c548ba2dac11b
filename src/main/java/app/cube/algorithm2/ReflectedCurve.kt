/*
 * Mirrors a RotatedPattern layer by counting its order from the far side as size - 3 - order, then
 * keeping each parent cycle's first entry and reversing the rest.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

/**
 * Layer counted from the opposite side, cycling in the reverse direction.
 */
open class ReflectedCurve(
    val size: Int,
    order: Int,
    amount: Int
) : RotatedPattern(size - 3 - order, amount, XAxis(false)) {
    override val kind get() = 108
    /**
     * With size 6 and order 1, the parent order is 2 and the symbol is "4L".
     */
    override val symbol get() = "${size - 3 - order + 2}L"
    override fun inverse(): Move = ReflectedCurve(size, size - 3 - order, -amount)
    override fun buildEdges(first: Int, second: Int, size: Int) =
        super.buildEdges(first, second, size).map {
            listOf(it[0], it[3], it[2], it[1])
        }

    override fun buildPairs(first: Int, second: Int) = super.buildPairs(first, second).map {
        listOf(it[0], it[3], it[2], it[1])
    }
}

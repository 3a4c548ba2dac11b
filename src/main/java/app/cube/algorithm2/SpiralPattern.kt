/*
 * S slice that passes (orderIndex - 2) / 2 to AxisCurve. Integer division makes 4 and 5 both give
 * 1, and codes omit that value.
 */
package app.cube.algorithm2

/**
 * S slice move.
 */
class SpiralPattern(
    orderIndex: Int,
    amount: Int,
) :
    AxisCurve(((orderIndex - 2) / 2), amount) {
    override val codes: List<Int> get() {
        return listOf(kind, amount)
    }

    override val kind: Int get() {
        return 120
    }

    override val symbol: String get() {
        return "S"
    }

}

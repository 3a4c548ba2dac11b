package app.cube.algorithm2

/**
 * S slice move.
 */
class SpiralPattern(
    orderIndex: Int,
    amount: Int,
) :
    AxisCurve(((orderIndex - 2) / 2), amount) {
    /**
     * Codes carry only kind and amount, with no layer index, unlike BaseLayerPattern's codes.
     */
    override fun codes(): List<Int> {
        return listOf(kind(), amount)
    }

    override fun kind(): Int {
        return 120
    }

    override fun symbol(): String {
        return "S"
    }

}

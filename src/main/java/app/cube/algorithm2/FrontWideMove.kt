package app.cube.algorithm2

/**
 * Middle index: depth 5 gives (5 - 2) / 2 = 1.
 */
class FrontWideMove(depth: Int, amount: Int) :
    ReflectedCurve(depth, (depth - 2) / 2, amount) {
    override fun codes() = listOf(kind(), amount)
    override fun kind() = 118
    override fun symbol() = "M"
}

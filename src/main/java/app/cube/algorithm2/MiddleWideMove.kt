/*
 * A WrapCurve across layers 1 to depth - 1, coded only by kind and amount.
 */
package app.cube.algorithm2

class MiddleWideMove(depth: Int, amount: Int) : WrapCurve(1, depth - 1, amount) {
    override val codes get() = listOf(kind, amount)
    override val kind get() = 123
    override val symbol get() = "s"
}

/*
 * A ReflectedCurve at middle index (depth - 2) / 2, for example 1 when depth is 5. Its code keeps
 * only kind and amount.
 */
package app.cube.algorithm2

class FrontWideMove(depth: Int, amount: Int) :
    ReflectedCurve(depth, (depth - 2) / 2, amount) {
    override val codes get() = listOf(kind, amount)
    override val kind get() = 118
    override val symbol get() = "M"
}

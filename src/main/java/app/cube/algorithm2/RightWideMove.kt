/*
 * A LeftWideMove starting at layer 1, so no LeftMove outer layer is added. Its code drops s1 and
 * s2.
 */
package app.cube.algorithm2

class RightWideMove(depth: Int, amount: Int) : LeftWideMove(1, depth - 1, amount) {
    override val codes get() = listOf(kind, amount)
    override val kind get() = 121
    override val symbol get() = "m"
}

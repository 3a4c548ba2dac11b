package app.cube.algorithm2

/**
 * Wide left turn spanning layers 1 through depth - 1; codes carry only kind and amount.
 */
class RightWideMove(depth: Int, amount: Int) : LeftWideMove(1, depth - 1, amount) {
    override fun codes() = listOf(kind(), amount)
    override fun kind() = 121
    override fun symbol() = "m"
}

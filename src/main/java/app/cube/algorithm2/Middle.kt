package app.cube.algorithm2

/**
 * The middle layer index is (start - 2) / 2; a start of 5 gives layer 1.
 */
class Middle(start: Int, amount: Int) : LayeredPattern((start - 2) / 2, amount)  {
    override val kind = 119
    override val codes get() = listOf(kind, amount)
    override val symbol = "E"
}

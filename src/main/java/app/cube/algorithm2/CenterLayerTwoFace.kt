package app.cube.algorithm2

/**
 * Turns layers 1 through depth - 1, always as a fixed range.
 */
class CenterLayerTwoFace(depth: Int, amount: Int) : UpWide(1, depth - 1, amount) {
    /**
     * Encodes only kind and amount, since the range is derived from depth.
     */
    override fun codes() = listOf(kind(), amount)
    override fun kind() = 122
    override fun symbol() = "e"
}

package app.cube.model.shape.part

/**
 * A token flagging the end of input.
 */
class Terminator: Token {
    /**
     * No printed text, since it marks the end of input.
     */
    override val text = null
    override val kind = 7
    override val codes = listOf(7)
}

/*
 * Comment token of kind 5 that prints its notation; the name never enters text or codes.
 */
package app.cube.model.shape.part

/**
 * A comment reference
 */
class Comment(val name: String?, var notation: String): Token {
    override val text: String
        get() = notation
    override val kind: Int
        get() = 5
    override val codes: List<Int>
        get() = listOf(5)
}

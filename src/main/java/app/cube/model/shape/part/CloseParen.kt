/*
 * Closing-paren token of kind 3; its text adds the count unless it is 1, e.g. ")3".
 */
package app.cube.model.shape.part

class CloseParen(val count: Int): Token {
    override val text: String
        get() = if(count == 1) ")" else ")$count"

    override val kind: Int
        get() = 3

    override val codes: List<Int>
        get() = listOf(3, count)
}

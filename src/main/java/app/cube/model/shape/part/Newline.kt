/*
 * Line-break token of kind 6 whose text is a newline character.
 */
package app.cube.model.shape.part

class Newline: Token {
    override val text: String
        get() = "\n"
    override val kind: Int
        get() = 6

    override val codes: List<Int>
        get() = listOf(6)

}

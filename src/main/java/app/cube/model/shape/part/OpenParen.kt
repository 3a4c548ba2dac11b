/*
 * Opening-paren token of kind 2, with codes holding only 2.
 */
package app.cube.model.shape.part

class OpenParen(): Token {
    override val text: String
        get() = "("

    override val kind: Int
        get() = 2

    override val codes: List<Int>
        get() = listOf(2)

}

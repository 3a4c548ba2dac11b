/*
 * Period token of kind 1, with codes holding only 1.
 */
package app.cube.model.shape.part

class Period(): Token {
    override val text: String
        get() = "."

    override val kind: Int
            get() = 1

    override val codes: List<Int>
        get() = listOf(1)
}

/*
 * Comma separator token with kind 0 and the single code 0.
 */
package app.cube.model.shape.part

class Comma(): Token {
    override val text: String
        get() = ","
    override val kind: Int
            get() = 0
    override val codes: List<Int>
        get() = listOf(0)
}

/*
 * Labelled kind-4 token grouping child tokens; its text is the stored notation, not rebuilt from
 * the children.
 */
package app.cube.model.shape.part

/**
 * An ordered list of "moves" building an Algorithm.
 */
class Sequence(val label: String?, val notation: String, val algorithms: List<Token>):
    Token {
    val tokens get() = algorithms

    override val text: String
        get() = notation
    override val kind: Int
        get() = 4
    override val codes: List<Int>
        get() {
            val out = mutableListOf<Int>()
            algorithms.forEach {
                out.addAll(it.codes)
                // Child codes are joined by -999 and the trailing marker is dropped, so [0] and
                // [2] give [0, -999, 2].
                out.add(-999)
            }
            if(out.lastOrNull() == -999) {
                out.removeAt(out.size - 1)
            }
            return out
        }

}

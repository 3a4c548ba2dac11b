/*
 * Position(5) subclass whose indices append every token's codes after the inherited prefix. The
 * trailing separator is removed, so an empty token list adds nothing after the prefix.
 */
package app.cube.algorithm

import app.cube.model.shape.part.Token

class TokenSequence(
    val algorithms: List<Token>,
) : Position(5) {

    // Codes of consecutive algorithms are separated by -999
    override val indices: List<Int> get() = super.indices + algorithms.fold(ArrayList<Int>()) { acc, token ->
        acc.addAll(token.codes)
        acc.add(-999)
        acc
    }.let {
        if (it.lastOrNull() == -999) {
            it.removeAt(it.size - 1)
        }
        it
    }
}

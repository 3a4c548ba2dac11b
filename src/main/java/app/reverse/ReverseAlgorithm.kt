package app.reverse

import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token

/**
 * Holds two move lists, reserve and algorithms, compared by value.
 */
data class ReverseAlgorithm(val reserve: List<Move>, val algorithms: List<Move>) {
    companion object {
        const val defaultMode = false

        /**
         * The tokens of [algorithm] in the notation of [group]; [mode] is the parser's strict flag.
         */
        fun generate(mode: Boolean, group: Int, algorithm: String): List<Token> = FilterParser.parse(group, algorithm, mode)
    }
}

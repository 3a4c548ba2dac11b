package app.reverse

import app.cube.model.shape.part.Move

/**
 * Holds two move lists, reserve and algorithms, compared by value.
 */
data class ReverseAlgorithm(val reserve: List<Move>, val algorithms: List<Move>)

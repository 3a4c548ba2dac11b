/*
 * Holds MoveNotation.Factory in one shared object, so callers reach it as
 * AlgorithmFactory.factory.
 */
package app.algorithm.factory

import app.reverse.MoveNotation

/** Makes a puzzle's move from its notation (MoveNotation.create). */
object AlgorithmFactory {
    val factory = MoveNotation.Factory
}

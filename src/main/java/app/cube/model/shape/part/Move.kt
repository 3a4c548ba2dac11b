package app.cube.model.shape.part

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.Measurement
import app.cube.model.shape.SurfaceColors
import app.quadenia.NotationStyle
import kotlin.math.abs

/**
 * Models one instance of a twist in a [Puzzle], including the subject
 * [Coordinate] objects and how they should be twisted.
 *
 * A [Move] must have a symbol, which also becomes the notation for it.  The
 * [Coordinate]s it moves are grouped into cycles and returned by the
 * [apply] function for this move.
 * @param axis The rotation vector applied to the collection by this move
 * @param amount Final rotation amount
 */
abstract class Move(val axis: Measurement, var amount: Int): Token {
    /**
     * Access to an abbreviated/compact notation representing this move.
     * @return A short version of the move for notation
     */
    abstract val symbol: String
    /**
     * Creates an object inverse to this object.  The inverse of a move will
     * undo the operation of the original, returning the puzzle to the same
     * state before it started.
     * @return a new [Move] with the same axis describing the inverse twist
     */
    abstract fun inverse(): Move
    /**
     * Access to the printed form of the [Token] instance
     * @return a short string representing the token's notation
     */
    override val text: String
        get() = symbol + amountText
    /**
     * Access to an integer representing number of turns and direction of turn in the move
     * @return the amount scaled by the axis count, negated when the axis is not valid
     */
    val turns: Int
        get() = amount * axis.count * if (axis.isValid) 1 else -1
    /**
     * Generates a [List] of [List]s of [SurfaceColors] for [Coordinate]
     * objects, each listing each piece affected by this move in the order
     * that they are top be exchanged.  In some moves, there might be
     * multiple [Coordinate]s that rotate into each others' locations.
     * @param applier The [AlgorithmApplier] currently building this move
     * @return the cycles of [SurfaceColors] transformed by this move
     */
    abstract fun apply(applier: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>>
    /**
     * Generates the printed amount of the move: the absolute amount when it
     * is above one, and a prime mark for negative amounts, placed first when
     * the notation style puts signs first.
     * @return a string describing the amount of the move
     */
    open val amountText: String get() {
        // The absolute value is printed, and the sign becomes a prime mark.
        val value = abs(amount)
        // signsFirst is read on every access, so a change in style affects text built afterward.
        val hasSymbol = NotationStyle.signsFirst
        // For amount -2 this gives "'2" when signsFirst is set and "2'" otherwise; amount 1 gives
        // "", and -1 gives "'".
        return if(hasSymbol) ((if(amount>=0) "" else "'")+if(value>1) value else "") else ((if(value>1) value.toString() else "")+(if(amount>=0) "" else "'"))
    }
}

/*
 * Rotation "x" that lists itself as its one sub-move; RotationXPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationX : Move {
    override fun inverse(): Move = RotationXPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationX)

    override fun notation(): String? =
        "x"
}

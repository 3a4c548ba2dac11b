/*
 * Expands "M'" into three ordered steps, an x rotation, then L, then R'; MiddleTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object MiddleTurnPrime : Move {
    override fun inverse(): Move = MiddleTurn

    override fun subMoves(): Array<Move> =
        arrayOf(RotationX, LeftTurn) + arrayOf(RightTurnPrime)

    override fun notation(): String? =
        "M'"
}

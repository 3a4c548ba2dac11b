/*
 * Expands "M" into three ordered steps, an x' rotation, then L', then R; MiddleTurnPrime undoes
 * it.
 */
package app.cube.move

import app.cube2.Move

object MiddleTurn : Move {
    override fun inverse(): Move = MiddleTurnPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationXPrime, LeftTurnPrime) + arrayOf(RightTurn)

    override fun notation(): String? =
        "M"
}

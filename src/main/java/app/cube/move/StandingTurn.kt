/*
 * Expands "S" into three ordered steps, a z rotation, then B, then F'; StandingTurnPrime undoes
 * it.
 */
package app.cube.move

import app.cube2.Move

object StandingTurn : Move {
    override fun inverse(): Move = StandingTurnPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZ, BackTurn) + arrayOf(FrontTurnPrime)

    override fun notation(): String? =
        "S"
}

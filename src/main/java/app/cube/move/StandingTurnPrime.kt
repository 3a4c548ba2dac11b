/*
 * Expands "S'" into three ordered steps, a z' rotation, then B', then F; StandingTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object StandingTurnPrime : Move {
    override fun inverse(): Move = StandingTurn

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZPrime, BackTurnPrime) + arrayOf(FrontTurn)

    override fun notation(): String? =
        "S'"
}

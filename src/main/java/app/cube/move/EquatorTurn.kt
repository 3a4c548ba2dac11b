/*
 * Expands "E" into three ordered steps, a y' rotation, then D', then U; EquatorTurnPrime undoes
 * it.
 */
package app.cube.move

import app.cube2.Move

object EquatorTurn : Move {
    override fun inverse(): Move = EquatorTurnPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationYPrime, DownTurnPrime) + arrayOf(UpTurn)

    override fun notation(): String? =
        "E"
}

/*
 * Expands "E'" into three ordered steps, a y rotation, then D, then U'; EquatorTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object EquatorTurnPrime : Move {
    override fun inverse(): Move = EquatorTurn

    override fun subMoves(): Array<Move> =
        arrayOf(RotationY, DownTurn) + arrayOf(UpTurnPrime)

    override fun notation(): String? =
        "E'"
}

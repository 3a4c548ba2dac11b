/*
 * Basic move "D'" that lists itself as its one sub-move; DownTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object DownTurnPrime : Move {
    override fun inverse(): Move = DownTurn

    override fun subMoves(): Array<Move> = arrayOf(DownTurnPrime)

    override fun notation(): String? =
        "D'"
}

/*
 * Basic move "U'" that lists itself as its one sub-move; UpTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object UpTurnPrime : Move {
    override fun inverse(): Move = UpTurn

    override fun subMoves(): Array<Move> = arrayOf(UpTurnPrime)

    override fun notation(): String? =
        "U'"
}

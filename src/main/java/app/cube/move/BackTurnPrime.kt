/*
 * Basic move "B'" that lists itself as its one sub-move; BackTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object BackTurnPrime : Move {
    override fun inverse(): Move = BackTurn

    override fun subMoves(): Array<Move> = arrayOf(BackTurnPrime)

    override fun notation(): String? =
        "B'"
}

/*
 * Basic move "R'" that lists itself as its one sub-move; RightTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object RightTurnPrime : Move {
    override fun inverse(): Move = RightTurn

    override fun subMoves(): Array<Move> = arrayOf(RightTurnPrime)

    override fun notation(): String? =
        "R'"
}

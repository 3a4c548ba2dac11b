/*
 * Basic move "R" that lists itself as its one sub-move; RightTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object RightTurn : Move {
    override fun inverse(): Move = RightTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(RightTurn)

    override fun notation(): String? =
        "R"
}

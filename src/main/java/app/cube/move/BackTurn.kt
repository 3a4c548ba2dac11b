/*
 * Basic move "B" that lists itself as its one sub-move; BackTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object BackTurn : Move {
    override fun inverse(): Move = BackTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(BackTurn)

    override fun notation(): String? =
        "B"
}

/*
 * Basic move "D" that lists itself as its one sub-move; DownTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object DownTurn : Move {
    override fun inverse(): Move = DownTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(DownTurn)

    override fun notation(): String? =
        "D"
}

/*
 * Basic move "U" that lists itself as its one sub-move; UpTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object UpTurn : Move {
    override fun inverse(): Move = UpTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(UpTurn)

    override fun notation(): String? =
        "U"
}

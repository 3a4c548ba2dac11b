/*
 * Basic move "F" that lists itself as its one sub-move; FrontTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object FrontTurn : Move {
    override fun inverse(): Move = FrontTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(FrontTurn)

    override fun notation(): String? =
        "F"
}

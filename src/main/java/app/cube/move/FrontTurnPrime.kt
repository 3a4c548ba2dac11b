/*
 * Basic move "F'" that lists itself as its one sub-move; FrontTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object FrontTurnPrime : Move {
    override fun inverse(): Move = FrontTurn

    override fun subMoves(): Array<Move> = arrayOf(FrontTurnPrime)

    override fun notation(): String? =
        "F'"
}

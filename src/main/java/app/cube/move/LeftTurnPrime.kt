/*
 * Basic move "L'" that lists itself as its one sub-move; LeftTurn undoes it.
 */
package app.cube.move

import app.cube2.Move

object LeftTurnPrime : Move {
    override fun inverse(): Move = LeftTurn

    override fun subMoves(): Array<Move> = arrayOf(LeftTurnPrime)

    override fun notation(): String? =
        "L'"
}

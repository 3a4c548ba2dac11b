/*
 * Basic move "L" that lists itself as its one sub-move; LeftTurnPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object LeftTurn : Move {
    override fun inverse(): Move = LeftTurnPrime

    override fun subMoves(): Array<Move> = arrayOf(LeftTurn)

    override fun notation(): String? =
        "L"
}

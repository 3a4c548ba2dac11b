/*
 * Basic move "Dw'" that lists itself as its one sub-move; WideDown undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideDownPrime : Move {
    override fun inverse(): Move = WideDown

    override fun subMoves(): Array<Move> = arrayOf(WideDownPrime)

    override fun notation(): String? =
        "Dw'"
}

/*
 * Basic move "Uw'" that lists itself as its one sub-move; WideUp undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideUpPrime : Move {
    override fun inverse(): Move = WideUp

    override fun subMoves(): Array<Move> = arrayOf(WideUpPrime)

    override fun notation(): String? =
        "Uw'"
}

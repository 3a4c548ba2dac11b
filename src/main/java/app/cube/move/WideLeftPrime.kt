/*
 * Basic move "Lw'" that lists itself as its one sub-move; WideLeft undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideLeftPrime : Move {
    override fun inverse(): Move = WideLeft

    override fun subMoves(): Array<Move> =
        arrayOf(WideLeftPrime)

    override fun notation(): String? =
        "Lw'"
}

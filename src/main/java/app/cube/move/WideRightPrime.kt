/*
 * Basic move "Rw'" that lists itself as its one sub-move; WideRight undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideRightPrime : Move {
    override fun inverse(): Move = WideRight

    override fun subMoves(): Array<Move> =
        arrayOf(WideRightPrime)

    override fun notation(): String? =
        "Rw'"
}

/*
 * Basic move "Rw" that lists itself as its one sub-move; WideRightPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideRight : Move {
    override fun inverse(): Move = WideRightPrime

    override fun subMoves(): Array<Move> =
        arrayOf(WideRight)

    override fun notation(): String? =
        "Rw"
}

/*
 * Basic move "Lw" that lists itself as its one sub-move; WideLeftPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideLeft : Move {
    override fun inverse(): Move = WideLeftPrime

    override fun subMoves(): Array<Move> =
        arrayOf(WideLeft)

    override fun notation(): String? =
        "Lw"
}

/*
 * Basic move "Bw'" that lists itself as its one sub-move; WideBack undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideBackPrime : Move {
    override fun inverse(): Move = WideBack

    override fun subMoves(): Array<Move> = arrayOf(WideBackPrime)

    override fun notation(): String? =
        "Bw'"
}

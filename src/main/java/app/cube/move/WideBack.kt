/*
 * Basic move "Bw" that lists itself as its one sub-move; WideBackPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideBack : Move {
    override fun inverse(): Move = WideBackPrime

    override fun subMoves(): Array<Move> = arrayOf(WideBack)

    override fun notation(): String? =
        "Bw"
}

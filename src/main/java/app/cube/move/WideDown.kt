/*
 * Basic move "Dw" that lists itself as its one sub-move; WideDownPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideDown : Move {
    override fun inverse(): Move = WideDownPrime

    override fun subMoves(): Array<Move> = arrayOf(WideDown)

    override fun notation(): String? =
        "Dw"
}

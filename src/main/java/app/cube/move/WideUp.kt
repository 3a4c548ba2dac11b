/*
 * Basic move "Uw" that lists itself as its one sub-move; WideUpPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideUp : Move {
    override fun inverse(): Move = WideUpPrime

    override fun subMoves(): Array<Move> = arrayOf(WideUp)

    override fun notation(): String? =
        "Uw"
}

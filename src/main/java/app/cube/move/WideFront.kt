/*
 * Basic move "Fw" that lists itself as its one sub-move; WideFrontPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideFront : Move {
    override fun inverse(): Move = WideFrontPrime

    override fun subMoves(): Array<Move> =
        arrayOf(WideFront)

    override fun notation(): String? =
        "Fw"
}

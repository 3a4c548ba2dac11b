/*
 * Basic move "Fw'" that lists itself as its one sub-move; WideFront undoes it.
 */
package app.cube.move

import app.cube2.Move

object WideFrontPrime : Move {
    override fun inverse(): Move = WideFront

    override fun subMoves(): Array<Move> =
        arrayOf(WideFrontPrime)

    override fun notation(): String? =
        "Fw'"
}

/*
 * Expands "d'" into a y rotation followed by U'; DownSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object DownSlabPrime : Move {
    override fun inverse(): Move = DownSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationY, UpTurnPrime)

    override fun notation(): String? =
        "d'"
}

/*
 * Expands "l'" into an x rotation followed by R'; LeftSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object LeftSlabPrime : Move {
    override fun inverse(): Move = LeftSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationX, RightTurnPrime)

    override fun notation(): String? =
        "l'"
}

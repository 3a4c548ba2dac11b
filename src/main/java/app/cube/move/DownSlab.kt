/*
 * Expands "d" into a y' rotation followed by U; DownSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object DownSlab : Move {
    override fun inverse(): Move = DownSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationYPrime, UpTurn)

    override fun notation(): String? =
        "d"
}

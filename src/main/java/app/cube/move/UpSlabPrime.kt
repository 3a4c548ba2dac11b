/*
 * Expands "u'" into a y' rotation followed by D'; UpSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object UpSlabPrime : Move {
    override fun inverse(): Move = UpSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationYPrime, DownTurnPrime)

    override fun notation(): String? =
        "u'"
}

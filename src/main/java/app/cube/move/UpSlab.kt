/*
 * Expands "u" into a y rotation followed by D; UpSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object UpSlab : Move {
    override fun inverse(): Move = UpSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationY, DownTurn)

    override fun notation(): String? =
        "u"
}

/*
 * Expands "b'" into a z rotation followed by F'; BackSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object BackSlabPrime : Move {
    override fun inverse(): Move = BackSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZ, FrontTurnPrime)

    override fun notation(): String? =
        "b'"
}

/*
 * Expands "f" into a z rotation followed by B; FrontSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object FrontSlab : Move {
    override fun inverse(): Move = FrontSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZ, BackTurn)

    override fun notation(): String? =
        "f"
}

/*
 * Expands "r" into an x rotation followed by L; RightSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object RightSlab : Move {
    override fun inverse(): Move = RightSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationX, LeftTurn)

    override fun notation(): String? =
        "r"
}

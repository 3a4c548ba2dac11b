/*
 * Expands "l" into an x' rotation followed by R; LeftSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object LeftSlab : Move {
    override fun inverse(): Move = LeftSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationXPrime, RightTurn)

    override fun notation(): String? =
        "l"
}

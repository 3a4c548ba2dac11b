/*
 * Expands "r'" into an x' rotation followed by L'; RightSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object RightSlabPrime : Move {
    override fun inverse(): Move = RightSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationXPrime, LeftTurnPrime)

    override fun notation(): String? =
        "r'"
}

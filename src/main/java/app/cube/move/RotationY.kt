/*
 * Rotation "y" that lists itself as its one sub-move; RotationYPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationY : Move {
    override fun inverse(): Move = RotationYPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationY)

    override fun notation(): String? =
        "y"
}

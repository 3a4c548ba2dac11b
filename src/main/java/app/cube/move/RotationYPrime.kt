/*
 * Rotation "y'" that lists itself as its one sub-move; RotationY undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationYPrime : Move {
    override fun inverse(): Move = RotationY

    override fun subMoves(): Array<Move> =
        arrayOf(RotationYPrime)

    override fun notation(): String? =
        "y'"
}

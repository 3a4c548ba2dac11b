/*
 * Rotation "x'" that lists itself as its one sub-move; RotationX undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationXPrime : Move {
    override fun inverse(): Move = RotationX

    override fun subMoves(): Array<Move> =
        arrayOf(RotationXPrime)

    override fun notation(): String? =
        "x'"
}

/*
 * Rotation "z'" that lists itself as its one sub-move; RotationZ undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationZPrime : Move {
    override fun inverse(): Move = RotationZ

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZPrime)

    override fun notation(): String? =
        "z'"
}

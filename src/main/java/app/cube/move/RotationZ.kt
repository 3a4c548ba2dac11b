/*
 * Rotation "z" that lists itself as its one sub-move; RotationZPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object RotationZ : Move {
    override fun inverse(): Move = RotationZPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZ)

    override fun notation(): String? =
        "z"
}

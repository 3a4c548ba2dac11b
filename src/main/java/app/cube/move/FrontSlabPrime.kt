/*
 * Expands "f'" into a z' rotation followed by B'; FrontSlab undoes it.
 */
package app.cube.move

import app.cube2.Move

object FrontSlabPrime : Move {
    override fun inverse(): Move = FrontSlab

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZPrime, BackTurnPrime)

    override fun notation(): String? =
        "f'"
}

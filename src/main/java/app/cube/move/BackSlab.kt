/*
 * Expands "b" into a z' rotation followed by F; BackSlabPrime undoes it.
 */
package app.cube.move

import app.cube2.Move

object BackSlab : Move {
    override fun inverse(): Move = BackSlabPrime

    override fun subMoves(): Array<Move> =
        arrayOf(RotationZPrime, FrontTurn)

    override fun notation(): String? =
        "b"
}

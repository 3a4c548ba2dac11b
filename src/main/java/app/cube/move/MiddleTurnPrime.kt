package app.cube.move

import app.cube2.Move
import f0.a.s.a.z

object MiddleTurnPrime : Move {
    override fun inverse(): Move = MiddleTurn

    /**
     * Each move here inverts MiddleTurn's: RotationX, LeftTurn and RightTurnPrime.
     */
    override fun subMoves(): Array<Move> =
        z(
            arrayOf(RotationX, LeftTurn),
            arrayOf(RightTurnPrime)
        )

    override fun notation(): String? =
        "M'"
}

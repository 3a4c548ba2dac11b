package app.cube.move

import app.cube2.Move
import f0.a.s.a.z

object StandingTurnPrime : Move {
    override fun inverse(): Move = StandingTurn

    /**
     * Each move here inverts StandingTurn's: RotationZPrime, BackTurnPrime and FrontTurn.
     */
    override fun subMoves(): Array<Move> =
        z(
            arrayOf(RotationZPrime, BackTurnPrime),
            arrayOf(FrontTurn)
        )

    override fun notation(): String? =
        "S'"
}

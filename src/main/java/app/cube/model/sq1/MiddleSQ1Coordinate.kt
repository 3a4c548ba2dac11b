/*
 * Tracks a middle piece's angle and flip flag; unlike Sq1Piece.applyMove, applyMove here leaves
 * surfaces untouched.
 */
package app.cube.model.sq1

import app.cube.model.shape.part.Move

class MiddleSQ1Coordinate(angle: Int, var flipped: Boolean) :
    Sq1Piece(angle, arrayOf(Sq1Part.Sq1Front, Sq1Part.Sq1Back, Sq1Part.Sq1Side)) {

    val pieceCount = 1

    override fun applyMove(algorithm: Move) {
        // Only Sq1LayerMove is accepted; any other Move fails this cast.
        val dM = algorithm as Sq1LayerMove
        val move = dM.getMove()
        if (move is Sq1AngleRotation) {
            val toAdd = dM.axis.count * dM.amount
            // A negative offset is shifted by 360 first: angle 30 with offset -60 gives (30 + 300)
            // % 360 = 330.
            angle = (angle + if (toAdd < 0) toAdd + 360 else toAdd) % 360
        } else if (move == Sq1Rotation.HalfTurnPos || move == Sq1Rotation.HalfTurnNeg) flipped =
            !flipped
    }

    override val baseCode: Int
        get() = pieceCount

    /**
     * Replaces the base list with the angle and a 0/1 flip flag, for example [180, 1].
     */
    override val extraValues: List<Int> get() = listOf(angle % 360) + listOf(if (flipped) 1 else 0)
}

/*
 * Position of a piece as an angle plus the surfaces it touches; pieces exposes those surfaces, and
 * extraValues exposes the angle modulo 360.
 */
package app.cube.model.sq1

import app.cube.model.shape.Coordinate
import app.cube.model.shape.part.Move

sealed class Sq1Piece(var angle: Int, types: Array<Sq1Part>) : Coordinate<Sq1Part>() {

    var surfaces = types.toList()
    override val pieces: List<Sq1Part> get() = surfaces

    override val extraValues: List<Int> get() = listOf(angle % 360)

    /**
     * Aggiorna l'angolo per le rotazioni angolari e trasforma le superfici secondo la rotazione
     */
    open fun applyMove(algorithm: Move) {
        // Only Sq1LayerMove is accepted; any other Move fails this cast.
        val aM = algorithm as Sq1LayerMove
        val rot = aM.getMove()
        if (rot is Sq1AngleRotation) {
            val toAdd: Int = aM.amount * aM.axis.count
            // Angle 330 with amount 2 on CubeAxis (count 30) gives (330 + 60) % 360 = 30; amount
            // -1 adds 360 - 30 = 330 instead.
            angle = (angle + if (toAdd < 0) 360 + toAdd else toAdd) % 360
        }
        // Any non-null rotation, half turns included, remaps each surface; a null rotation leaves
        // the piece unchanged.
        if (rot != null) surfaces = surfaces.map { it.transition(rot) as Sq1Part }
    }
}

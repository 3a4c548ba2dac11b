/*
 * Joins a middle coordinate with its colors; toString shows the angle and the flip flag, as in
 * {M(0, true)}.
 */
package app.cube.model.sq1

import app.cube.model.shape.ThemeColor

class MiddleSQ1Piece(angle: Int, flipped: Boolean, colors: List<ThemeColor>?) :
    Sq1Board<MiddleSQ1Coordinate>(MiddleSQ1Coordinate(angle, flipped), colors) {

    override fun toString(): String {
        val angle = (coordinate as MiddleSQ1Coordinate).angle
        val flipped = (coordinate as MiddleSQ1Coordinate).flipped
        return "{M($angle, $flipped)}"
    }
}

/*
 * Joins a corner coordinate with its colors; toString prints U when a Sq1Top color is present,
 * otherwise D, then the angle, as in {U(30)}.
 */
package app.cube.model.sq1

import app.cube.model.shape.ThemeColor

class CornerSQ1Piece(surface: Sq1Part, angle: Int, colors: List<ThemeColor>?) :
    Sq1Board<CornerSQ1Coordinate>(CornerSQ1Coordinate(surface, angle), colors) {

    override fun toString(): String {
        val s = (coordinate as CornerSQ1Coordinate).angle
        return "{" + (if (colors.keys.contains(Sq1Part.Sq1Top)) "U" else "D") + "($s)}"
    }
}

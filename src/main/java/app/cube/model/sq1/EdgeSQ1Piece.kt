/*
 * Joins an edge coordinate with its colors; toString prints U when a Sq1Top color is present,
 * otherwise D, then the angle, as in {D(150)}.
 */
package app.cube.model.sq1

import app.cube.model.shape.ThemeColor

class EdgeSQ1Piece(surface: Sq1Part, angle: Int, colors: List<ThemeColor>?) :
    Sq1Board<EdgeSQ1Coordinate>(EdgeSQ1Coordinate(surface, angle), colors) {

    override fun toString(): String {
        val s = (coordinate as EdgeSQ1Coordinate).angle
        return "{" + (if (colors.keys.contains(Sq1Part.Sq1Top)) "U" else "D") + "($s)}"
    }
}

/*
 * Corner position at an angle, on the given surface, Sq1Upper and Sq1Lower; its base code is 3.
 */
package app.cube.model.sq1

class CornerSQ1Coordinate(surface: Sq1Part, angle: Int) :
    Sq1Piece(angle, arrayOf(surface, Sq1Part.Sq1Upper, Sq1Part.Sq1Lower)) {
    val pieceCount = 3
    override val baseCode: Int
        get() = pieceCount
}

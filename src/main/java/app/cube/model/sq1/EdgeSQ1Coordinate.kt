/*
 * Edge position at an angle, on the given surface and Sq1Upper; its base code is 2.
 */
package app.cube.model.sq1

class EdgeSQ1Coordinate(surface: Sq1Part, angle: Int) :
    Sq1Piece(angle, arrayOf(surface, Sq1Part.Sq1Upper)) {
    val pieceCount = 2
    override val baseCode: Int
        get() = pieceCount
}

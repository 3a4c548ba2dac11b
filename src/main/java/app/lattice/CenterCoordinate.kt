/*
 * A center piece whose coordinate is one surface plus a turn count. Its toString prints both as
 * Face(turns), for example TopFace(2).
 */
package app.lattice

import app.cube.model.shape.ThemeColor

class CenterCoordinate(surface: Face,
					   i1: Int,
					   colors: List<ThemeColor>? = null,
) : BeltadexPiece<SurfaceList>(SingleSurfaceMove(surface, i1), colors) {

    override fun toString(): String {
        val single = this.coordinate as SingleSurfaceMove
        val surface = single.pieces.first()
        return "${surface}(${single.turns})"
    }
}

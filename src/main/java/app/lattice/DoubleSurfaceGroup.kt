/*
 * A BeltadexPiece whose coordinate is a two-face PairSurfaceMove.
 */
package app.lattice

import app.cube.model.shape.ThemeColor

class DoubleSurfaceGroup(
    surface1: Face,
    surface2: Face,
    conditions: List<ThemeColor>? = null
) : BeltadexPiece<SurfaceList>(PairSurfaceMove(surface1, surface2), conditions)

package app.lattice

import app.cube.model.shape.Condition

/**
 * Edge piece; conditions default to null when none are given.
 */
class DoubleSurfaceGroup(
    surface1: Face,
    surface2: Face,
    conditions: List<Condition>? = null
) : BeltadexPiece<BeltadexCoordinate>(PairSurfaceMove(surface1, surface2), conditions)

package app.lattice

import app.cube.model.shape.ThemeColor

/**
 * Corner piece identified by three faces; the conditions are passed to BeltadexPiece unchanged.
 */
class TripleGroupMove(
    surface1: Face,
    surface2: Face,
    surface3: Face,
    conditions: List<ThemeColor>?
) : BeltadexPiece<SurfaceList>(TripleSurfaceMove(surface1, surface2, surface3), conditions) {
    /**
     * Prints only the face array, not the conditions.
     */
    override fun toString(): String {
        return (coordinate as SurfaceList).pieces.toString()
    }

}

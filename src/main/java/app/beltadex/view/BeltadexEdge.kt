package app.beltadex.view

import app.lattice.DoubleSurfaceGroup
import org.rajawali3d.math.vector.Vector3

/**
 * A Beltadex edge piece, placed halfway between the two corners sharing its faces.
 *
 * @param model The model associated with this piece.
 * @param corners The corner pieces of the Beltadex.
 */
class BeltadexEdge(
    model: DoubleSurfaceGroup,
    corners: List<BeltadexCorner>, size: Int,
    clockwise: Boolean
) : BeltadexShape(model, size, clockwise) {
    init {
        val coordinates = model.colors.keys.toList()
        // Only a two-face edge is placed between corners; any other face count leaves it at the
        // origin.
        val adder = if (coordinates.size == 2) {

            val twoCorners: List<BeltadexCorner> =
                corners.filter {
                    // Exactly two corners must share both faces; fewer makes the indexing below
                    // throw.
                    it.model.colors.containsKey(coordinates[0]) &&
                            it.model.colors.containsKey(coordinates[1])
                }

            // A copy of the first corner's position, so the corner itself is not changed by the
            // sum.
            Vector3(twoCorners[0].position).also { first ->
                val b = twoCorners[1].position
                first.x += b.x; first.y += b.y; first.z += b.z
                // Halving the sum gives the midpoint, e.g. (1, 0, 0) and (-1, 2, 0) give (0, 1,
                // 0).
                first.multiply(.5)
            }
        } else Vector3(0.0, 0.0, 0.0)

        this.setPosition(adder)
    }
}

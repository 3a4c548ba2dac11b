/*
 * Defines a CornerBase move on Axis.AxisVariantB(true) that picks from a BeltadexState one group
 * of three centers and one group of three edges by coordinate. The inverse rebuilds the move with
 * the amount negated.
 */
package app.lattice

import app.cube.model.shape.part.Move

class EdgeTwistMove(amount: Int) : CornerBase(Axis.AxisVariantB(true), amount) {
    override val kind: Int get() = throw Exception("not support")
    override fun inverse(): Move = EdgeTwistMove(-amount)
    override val symbol: String get() = ""

    /**
     * One group: top index 2, right index 1 and back index 1. The indexes differ per face, unlike
     * CornerTwistMove, which uses index 0 for every face.
     */
    override fun collectLeft(model: BeltadexState): List<List<CenterCoordinate>> {
        val center = model.centers
        val centersCoordinate = listOf(
            createSingle(Face.TopFace, 2),
            createSingle(Face.RightFace, 1),
            createSingle(Face.BackFace, 1)
        )
        // Pieces whose coordinate matches, kept in the listed order
        return listOf(centersCoordinate.mapNotNull { coord -> center.firstOrNull { it.coordinate == coord } })
    }


    override fun collectRight(model: BeltadexState): List<List<DoubleSurfaceGroup>> {
        val edges = model.edges
        val faces = arrayOf(Face.TopFace, Face.RightFace, Face.BackFace)
        val edgesCoordinate = listOf(
            createPair(faces[0], faces[1]),
            createPair(faces[1], faces[2]),
            createPair(faces[0], faces[2])
        )
        // Edges Top-Right, Right-Back and Top-Back. Coordinates with no matching edge are dropped.
        return listOf(edgesCoordinate.mapNotNull { coord -> edges.firstOrNull { edge -> edge.coordinate == coord } })
    }

}

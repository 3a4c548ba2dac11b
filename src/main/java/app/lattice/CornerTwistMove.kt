/*
 * Defines a CornerBase move on Axis.AxisVariantC(true) that picks from a BeltadexState one group
 * of three centers and one group of three edges, each found by coordinate. The inverse is the same
 * move with the amount negated.
 */
package app.lattice

import app.cube.model.shape.part.Move

class CornerTwistMove(amount: Int) : CornerBase(Axis.AxisVariantC(true), amount) {
    override val kind: Int get() = throw Exception("not support")
    override fun inverse(): Move = CornerTwistMove(-amount)
    override val symbol: String get() = ""

    /**
     * Returns one group holding the index 0 centers of the left, right and top faces. A coordinate
     * with no matching piece is dropped, so the group can hold fewer than three.
     */
    override fun collectLeft(model: BeltadexState): List<List<CenterCoordinate>> {
        val center = model.centers
        val centersCoordinate = listOf(
            createSingle(Face.LeftFace, 0),
            createSingle(Face.RightFace, 0),
            createSingle(Face.TopFace, 0)
        )
        // Pieces whose coordinate matches, kept in the listed order
        return listOf(centersCoordinate.mapNotNull { coord -> center.firstOrNull { it.coordinate == coord } })
    }


    override fun collectRight(model: BeltadexState): List<List<DoubleSurfaceGroup>> {
        val edges = model.edges
        val faces = arrayOf(Face.TopFace, Face.LeftFace, Face.RightFace)
        val edgesCoordinate = listOf(
            createPair(faces[0], faces[1]),
            createPair(faces[1], faces[2]),
            createPair(faces[0], faces[2])
        )
        // Edges Top-Left, Left-Right and Top-Right, in that order. If two edges share a
        // coordinate, firstOrNull keeps only the first.
        return listOf(edgesCoordinate.mapNotNull { coord -> edges.firstOrNull { edge -> edge.coordinate == coord } })
    }

}

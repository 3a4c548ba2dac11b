/*
 * Operation base whose left and right steps collect no centers or edges.
 */
package app.lattice

abstract class PieceBase(axis: Axis, i: Int) : BaseOperation(axis, i) {

    override fun collectLeft(model: BeltadexState) = emptyList<List<CenterCoordinate>>()

    override fun collectRight(model: BeltadexState) = emptyList<List<DoubleSurfaceGroup>>()
}

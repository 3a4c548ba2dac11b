/*
 * Operation base whose middle step collects no corner groups.
 */
package app.lattice

abstract class CornerBase(axis: Axis, i: Int) : BaseOperation(axis, i) {

    override fun collectMiddle(model: BeltadexState) = emptyList<List<TripleGroupMove>>()
}

/*
 * An operation made of child BaseOperations, built lazily as lead, middle and tail parts and
 * cached in children. Each collect method asks every child for the same section, normalizes it by
 * that child's own amount and concatenates the results. apply joins the sections without
 * normalizeOrder, so the composite's own amount never reorders them again.
 */
package app.lattice

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors

abstract class CompositeOperation(
    axis: Axis,
    value: Int
) : BaseOperation(axis, value) {
    /**
     * Filled by the first getChildren call; children built from that first BeltadexState are
     * reused for every later state.
     */
    private var children: List<BaseOperation>? = null

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> = when (model) {
        is BeltadexState -> (collectMiddle(model) + collectRight(model) + collectLeft(model))
        else -> listOf()
    }

    fun getChildren(current: BeltadexState): List<BaseOperation> {
        var result: List<BaseOperation>? = this.children

        if (result == null) {
            result = createLeadParts(current) + createMiddleParts(current) + createTailParts(current)
            this.children = result
        }

        return result
    }

    abstract fun createLeadParts(current: BeltadexState): List<AxisLayer>

    abstract fun createMiddleParts(current: BeltadexState): List<PieceBase>

    abstract fun createTailParts(current: BeltadexState): List<CornerBase>

    /**
     * reduce throws on an empty list, so getChildren must yield at least one child.
     */
    override fun collectLeft(model: BeltadexState): List<List<SurfaceColors<*>>> =
            this
                .getChildren(model)
                .map { child -> child.normalizeOrder(child.collectLeft(model)) }
                .reduce { acc, models -> acc + models }

    override fun collectMiddle(model: BeltadexState): List<List<SurfaceColors<*>>> =
            this
                .getChildren(model)
                .map { child -> child.normalizeOrder(child.collectMiddle(model)) }
                .reduce { acc, models -> acc + models }

    override fun collectRight(model: BeltadexState): List<List<SurfaceColors<*>>> =
            this
                .getChildren(model)
                .map { child -> child.normalizeOrder(child.collectRight(model)) }
                .reduce { acc, models -> acc + models }

}

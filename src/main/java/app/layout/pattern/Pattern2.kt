/*
 * Turns the slot and anchor tables that a subclass supplies into a given cube's cycles by looking
 * up matching corners, edges and the anchor's center.
 */
package app.layout.pattern

sealed class Pattern2(axis: Vertex, amount: Int) : CycleMove(axis, amount) {

    abstract fun cornerSlots(): List<List<TripleSurfaceSet>>
    abstract fun edgeSlots(): List<List<PairSurfaceSet>>
    abstract fun getAnchor(): ProxyState

    /**
     * Yields at most one center, the first whose colors contain the anchor, or an empty list if
     * there is none.
     */
    override fun singleSurfaceCycles(model: Cube): List<List<SingleSurface>> {
        val e = model.centers.firstOrNull { it.colors.containsKey(getAnchor()) }
        return if (e != null) listOf(listOf(e)) else emptyList()
    }

    /**
     * Slot entries with no corner of equal coordinate are dropped silently, so a cycle can come
     * out shorter than its slot.
     */
    override fun tripleSurfaceCycles(model: Cube): List<List<TripleSurface>> {
        return cornerSlots().map { slot ->
            slot.mapNotNull { match ->
                model.corners.firstOrNull { it.coordinate == match }
            }
        }
    }

    /**
     * Does the same lookup for edges.
     */
    override fun doubleSurfaceCycles(model: Cube): List<List<PairSurface>> {
        return edgeSlots().map { slot ->
            slot.mapNotNull { match ->
                model.edges.firstOrNull { it.coordinate == match }
            }
        }
    }

    /**
     * Reports two codes, kind first and amount second.
     */
    override val codes: List<Int> get() = listOf(kind, amount)
}

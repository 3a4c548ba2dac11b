/*
 * Subclasses name their slots by surfaces, and these methods look up the model's pieces sitting in
 * those slots.
 */
package app.layout.pattern

/**
 * A turn of one face: its center, and the corners and edges around it in turning order.
 */
sealed class FaceTurn(axis: Vertex, amount: Int) : CycleMove(axis, amount) {
    abstract fun centerSurface(): ProxyState
    override val codes: List<Int> get() = listOf(kind, amount)
    abstract fun cornerCycles(): List<List<TripleSurfaceSet>>
    abstract fun edgeCycles(): List<List<PairSurfaceSet>>

    /**
     * Each slot takes the first corner at that coordinate; slots with no piece are dropped by
     * mapNotNull, which shortens the cycle rather than failing.
     */
    override fun tripleSurfaceCycles(model: Cube) =
        cornerCycles().map { it.mapNotNull { slot -> model.corners.firstOrNull { p -> p.coordinate == slot } } }

    override fun doubleSurfaceCycles(model: Cube) =
        edgeCycles().map { it.mapNotNull { slot -> model.edges.firstOrNull { p -> p.coordinate == slot } } }

    /**
     * Gives one list holding every centre at the face's centre slot.
     */
    override fun singleSurfaceCycles(model: Cube) =
        listOf(model.centers.filter { it.coordinate == singleSurfaceCycle(centerSurface()) })
}

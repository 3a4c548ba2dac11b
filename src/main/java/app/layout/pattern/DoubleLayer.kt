/*
 * DoubleLayer borrows the cycles of PatternY for the same amount and keeps only those below the
 * top layer. It reverses each cycle it keeps, so the turn is seen from the opposite side. Its
 * codes hold kind then amount, and inverse negates the amount.
 */
package app.layout.pattern

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

/**
 * Megaminx D++ / D--: everything below the top layer turns two fifths about the U-D axis, seen
 * from below; PatternY's rings without the top ones, each walked backwards.
 */
class DoubleLayer(amount: Int) : CycleMove(Vertex.Apex(false), amount) {
    override val kind: Int get() = 513
    override val symbol: String get() = ""
    override val codes: List<Int> get() = listOf(kind, amount)
    override val text: String get() = if (amount > 0) "D++" else "D--"
    override fun inverse(): Move = DoubleLayer(-amount)

    /**
     * A cycle is kept only if none of its pieces has the Idle surface, which is Ring's centre
     * surface; for example [a,b,c] is kept as [c,b,a], and every element is cast to Piece.
     */
    private fun lower(cycles: List<List<SurfaceColors<*>>>) =
        cycles.filter { c -> c.none { (it as Piece<*>).hasSurface(ProxyState.Idle) } }.map { it.reversed() }

    override fun tripleSurfaceCycles(model: Cube) = lower(PatternY(amount).tripleSurfaceCycles(model))
    override fun doubleSurfaceCycles(model: Cube) = lower(PatternY(amount).doubleSurfaceCycles(model))
    override fun singleSurfaceCycles(model: Cube) = lower(PatternY(amount).singleSurfaceCycles(model))
}

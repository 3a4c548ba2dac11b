package app.cube.algorithm

import app.cube.model.shape.Coordinate
import app.cube.model.shape.Surface

data class ArrowExtra(val start: Coordinate<*>, val startSurface: Surface, val end: Coordinate<*>, val endSurface: Surface) :
    Position(1) {

    /**
     * Layout: prefix, -1, start indices, -1, start mask, -1, end indices, -1, end mask; the -1
     * markers split variable-length index lists.
     */
    override val indices: List<Int> get() = super.indices +
        listOf(-1) +
        start.sortedIndices +
        listOf(
            -1,
            startSurface.bitMask,
            -1,
        ) +
        end.sortedIndices +
        listOf(
            -1,
            endSurface.bitMask,
        )

    /**
     * Equality and hash both go through indices, so two arrows with the same encoding are
     * interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean = indices == (other as? ArrowExtra)?.indices
    override fun hashCode(): Int = indices.hashCode()
}

package app.cube.model

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors

/**
 * A whole cube turn about one axis. The corner groups from pairs() become colour cycles depending
 * on the turn amount.
 */
sealed class Layout(
    axis: Axis,
    amount: Int
) : RotationBase(axis, amount) {
    /**
     * A triad with no matching corner is dropped, so a group can come out shorter than four.
     */
    override fun cornersFor(model: CubeModel): List<List<TripleSurfaceSpec>> {
        // For every triad, the first corner of the model sitting at that coordinate
        return pairs().map {
            it.mapNotNull { triad -> model.corners.firstOrNull { p -> p.coordinate == triad } }
        }
    }

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        // The groups from super arrive as four-element quarter turn cycles. The checks below
        // reshape them to fit the actual amount.
        var corners = super.apply(model)

        // Quarter turns count modulo a full turn; a half turn splits each group into the two pairs that swap
        when (this.amount % 4) {
            // Kotlin's % keeps the dividend's sign, so 5 gives 1 but -5 gives -1, and both -1 and
            // 3 have to be handled.
            1 -> return corners
            2,
            -2 -> {
                // A half turn swaps corners 0 and 2 and swaps 1 and 3 of each cycle, so one cycle
                // of four becomes two swaps. A group of one or fewer has nothing to swap and is
                // kept as it is; a corner without its partner stays where it is.
                corners = ArrayList<List<SurfaceColors<*>>>().apply {
                    corners.forEach {
                        if (it.size <= 1) {
                            this += it
                        } else {
                            this += listOfNotNull(it[0], it.getOrNull(2))
                            this += listOfNotNull(it[1], it.getOrNull(3))
                        }
                    }
                }
                return corners
            }
            3,
            -1 -> {
                // Three quarter turns one way equal one quarter turn the other way, so these
                // amounts are handled together here.
                return combineEach(corners)
            }
            -3 -> {
                return corners
            }
        }

        // Amounts that are multiples of 4 give no cycles, so the turn changes nothing.
        return listOf()
    }

    /**
     * Each inner list names four corner positions in cycle order; the order decides which corner
     * moves where.
     */
    abstract fun pairs() : List<List<TripleSurface>>
}

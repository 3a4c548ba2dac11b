/*
 * Base for turns applied to a BeltadexState. apply gathers the middle, right and left sequences
 * from subclasses, in that order, joins them and passes the whole list once through
 * normalizeOrder; any other model yields an empty list. codes reports kind then amount. The create
 * helpers only build single, pair and triple surface moves for subclasses.
 */
package app.lattice

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move

sealed class BaseOperation(
    axis: Axis,
    value: Int
) : Move(
    axis = axis,
    amount = value
) {
    override val codes: List<Int> get() =
        listOf(kind, amount)

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        return when (model) {
            is BeltadexState -> normalizeOrder((collectMiddle(model = model) + collectRight(model = model) + collectLeft(model = model)))
            else -> listOf()
        }
    }

    fun createSingle(
        surface: Face,
        value: Int
    ) = SingleSurfaceMove(
        surface = surface,
        turns = value
    )

    fun createTriple(
            surface1: Face,
            surface2: Face,
            surface3: Face
    ) = TripleSurfaceMove(
            surface1 = surface1,
            surface2 = surface2,
            surface3 = surface3
    )

    fun createPair(
            surface1: Face,
            surface2: Face
    ) = PairSurfaceMove(
            surface1 = surface1,
            surface2 = surface2
    )

    // For one step back or two steps forward each sequence is reordered as first, third, second.
    fun normalizeOrder(result: List<List<SurfaceColors<*>>>): List<List<SurfaceColors<*>>> =
            when (this.amount % 3) {
                -1 -> result.map { sequence -> if (sequence.size > 1) listOf(sequence[0], sequence[2], sequence[1]) else sequence }
                // Kotlin % keeps the sign of the dividend, so amounts -1 and 5 give -1 and 2 and
                // both swap; amount -2 gives -2 and amount 4 gives 1, and both leave the result
                // unchanged.
                2 -> result.map { sequence -> if (sequence.size > 1) listOf(sequence[0], sequence[2], sequence[1]) else sequence }
                else -> result
            }

    abstract fun collectLeft(model: BeltadexState): List<List<SurfaceColors<*>>>
    abstract fun collectMiddle(model: BeltadexState): List<List<SurfaceColors<*>>>
    abstract fun collectRight(model: BeltadexState): List<List<SurfaceColors<*>>>
}

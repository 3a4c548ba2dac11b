package app.cube.model.shape

import app.cube.model.shape.part.Move
import app.cube.model.shape.part.Token

/**
 * A specialization of the [Model] class which applies [Move] tokens
 * to the cycles of [SurfaceColors] they affect.
 *
 * @property strict when true, moves are accepted but not applied to the position
 */
abstract class AlgorithmApplier<T: SurfaceColors<S>, S: Surface>(val strict: Boolean = false): Model<T, S>() {

    /**
     * Processes a parsed Movement into the map to update the position.
     * If there are cycles where shutters move to each others' places, the
     * coordinates are rotated along the cycle.  If a cycle consists of only
     * one coordinate, only its colors are transformed.
     * @param alg the [Token] describing a move operation on [Coordinate]
     * @return true if the [Token] is a [Move]
     */
    override fun applyToken(alg: Token): Boolean {
        if(alg is Move) {
            // Cycles are computed even in strict mode, so any work done by Move.apply still
            // happens.
            val cycles = cycles(alg)
            if (!strict) {
                cycles.forEach { untypedCycle ->
                    @Suppress("UNCHECKED_CAST")
                    val cycle = untypedCycle as List<T>
                    // For a cycle A, B, C the coordinates shift left: A takes B's, B takes C's,
                    // and C takes A's old one.
                    if (cycle.size > 1) {
                        // build cycles
                        var temp = cycle.first().coordinate
                        for(i in 0 until cycle.size-1) {
                            cycle[i].coordinate = cycle[i+1].coordinate
                            // Each coordinate in the map is pointed at the colors that now hold
                            // it, keeping map and cycle consistent.
                            childModels[cycle[i].coordinate] = cycle[i]
                        }
                        cycle.last().coordinate = temp
                        childModels[temp] = cycle.last()
                        // assign colors
                        cycle.forEach {
                            // update each position to have its new color mapping
                            it.colors = it.applyMove(alg).toMutableMap()
                        }
                    } else if (cycle.size == 1) {
                        val surface = cycle.first()
                        // A one-element cycle keeps its coordinate and only has its surface colors
                        // rotated.
                        surface.colors = surface.applyMove(alg).toMutableMap()
                    }
                }
            } else {
                // strict mode leaves the position unchanged
                cycles.forEach { cycle ->
                    cycle.isEmpty()
                }
            }
            // Any Move is reported as accepted, including in strict mode where nothing changes.
            return true
        }
        // Tokens other than Move are refused, which leaves them to other handling.
        return false
    }
    /**
     * Generates a new set of lists each representing one of the cycles of a
     * move.  The default implementation delegates to [Move.apply].
     *
     * @param alg The [Move] to process for rotations
     * @return a list of lists of the [SurfaceColors] which are affected
     * by the [Move], one list per cycle
     */
    open fun cycles(alg: Move): List<List<SurfaceColors<*>>> {
        return alg.apply(this)
    }
}

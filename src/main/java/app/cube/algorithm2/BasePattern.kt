/*
 * Base for cube moves. apply gathers the subclass's three kinds of piece groups from a TileGraph
 * and reorders them for the turn amount, while any other model yields nothing. The new* helpers
 * only wrap surfaces and bands into coordinate objects for subclasses.
 */
package app.cube.algorithm2

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmFlag

/**
 * Pattern of move based on cuts.
 * @param amount rotation amount in 90 degree units
 */
abstract class BasePattern(axis: Axis, amount: Int) : Move(axis, amount) {
    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        val centerGroups = (model as? TileGraph)?.run {
            // Groups are concatenated edge, vertex, face, so positions in the output follow that
            // order.
            getEdgeGroups(this) + getVertexGroups(this) + getFaceGroups(this)
        }.orEmpty()
        return filterGroups(centerGroups)
    }

    fun newEdge(surface: Surface, minIndex: Int, maxIndex: Int): CenterCubeCoordinate {
        return CenterCubeCoordinate(surface, minIndex, maxIndex)
    }

    abstract fun getFaceGroups(model: TileGraph): List<List<SurfaceColors<*>>>

    abstract fun getEdgeGroups(model: TileGraph): List<List<SurfaceColors<*>>>

    abstract fun getVertexGroups(model: TileGraph): List<List<SurfaceColors<*>>>


    fun newTriangle(surface1: Surface, surface2: Surface, surface3: Surface): TripleSurface {
        return TripleSurface(surface1, surface2, surface3)
    }


    fun newPair(surface1: Surface, surface2: Surface, band: Int): EdgeSlot {
        return EdgeSlot(surface1, surface2, band)
    }

    /**
     * Arranges the piece groups for the turn amount: a half turn splits each group of four
     * into two swapped pairs, a counter turn reverses the cycle order.
     */
    fun filterGroups(result: List<List<SurfaceColors<*>>>): List<List<SurfaceColors<*>>> {
        // Kotlin's % keeps the sign, so amount 5 gives 1 and -6 gives -2. Multiples of 4 yield no
        // groups.
        return when (amount % 4) {
            1, -3 -> result

            2, -2 -> result.flatMap {
                when {
                    it.size <= 1 -> listOf(it)
                    // Only the first four elements are used; a fifth or later one is dropped.
                    it.size >= 4 -> listOf(listOf(it[0], it[2]), listOf(it[1], it[3]))
                    else -> {
                        AlgorithmFlag(this@BasePattern, overrideVisibility = true).postEvent()
                        // This return leaves filterGroups itself, not just the lambda, so a single
                        // group of size 2 or 3 empties the whole half-turn result after posting
                        // the flag.
                        return emptyList()
                    }

                }
            }

            3, -1 -> result.mapNotNull {
                when {
                    it.size <= 1 -> it
                    // Counter turn: [a, b, c, d] becomes [a, d, c, b]. A group of size 2 or 3 is
                    // dropped after a flag, and the other groups are kept.
                    it.size >= 4 -> listOf(it[0], it[3], it[2], it[1])
                    else -> {
                        AlgorithmFlag(this@BasePattern, overrideVisibility = false).postEvent()
                        null
                    }
                }
            }

            0 -> emptyList()
            else -> emptyList()
        }
    }

}

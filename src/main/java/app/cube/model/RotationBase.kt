/*
 * Shared base for cube moves. For a CubeModel, apply gathers one list of centers per surface
 * group, followed by the corner groups from cornersFor; for any other model it returns an empty
 * list. Subclasses supply the groups, both names and the corner selection. symbol chooses fcnName
 * or plainName from the global NotationStyle.format each time it is read.
 */
package app.cube.model

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move
import app.quadenia.NotationFormat
import app.quadenia.NotationStyle

abstract class RotationBase(axis: Axis, amount: Int) : Move(axis, amount) {

    abstract val plainName: String

    abstract fun surfaceGroups(): List<List<Orientation>>

    abstract fun cornersFor(model: CubeModel): List<List<TripleSurfaceSpec>>

    /**
     * Returns the kind followed by this move's own amount.
     */
    override val codes: List<Int> get() {
        return listOf(kind, amount)
    }

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        if (model is CubeModel) {
            // For each surface group, the centers in the group's surface order; missing ones are skipped
            val centersLists = surfaceGroups().map { s ->
                s.map { p -> SingleSurface(p) }.mapNotNull { su -> model.centers.find { c -> c.coordinate == su } }
            }
            val cornersLists = cornersFor(model)
            // Center groups come before corner groups, so a subclass that reverses every list
            // through combineEach reverses both kinds.
            return centersLists + cornersLists
        }

        return emptyList()
    }

    abstract val fcnName: String

    override val symbol: String get() {
        // The format is read on each access, so changing NotationStyle.format changes the symbol
        // of moves that already exist.
        return when (NotationStyle.format) {
            NotationFormat.Fcn -> fcnName
            else -> plainName
        }
    }

    fun createTriad(first: Orientation, second: Orientation, third: Orientation): TripleSurface {
        return TripleSurface(first, second, third)
    }

    fun combineEach(models: List<List<SurfaceColors<*>>>): List<List<SurfaceColors<*>>> {
        return models.map { v -> v.reversed() }
    }
}

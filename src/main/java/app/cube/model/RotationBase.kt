package app.cube.model

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.part.Move
import app.quadenia.NotationFormat
import app.quadenia.NotationStyle

abstract class RotationBase(axis: Axis, amount: Int) : Move(axis, amount) {

    abstract fun plainName(): String

    abstract fun surfaceGroups(): List<List<Orientation>>

    abstract fun cornersFor(model: CubeModel): List<List<TripleSurfaceSpec>>

    /**
     * Returns the period from modulus() followed by this move's own amount.
     */
    override fun turnOptions(): List<Int> {
        return listOf(modulus(), amount)
    }

    /**
     * Center cycles come first and corner cycles follow; a model that is not a CubeModel yields no
     * cycles.
     */
    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        if (model is CubeModel) {
            // For each surface group, the centers in the group's surface order; missing ones are skipped
            val centersLists = surfaceGroups().map { s ->
                s.map { p -> SingleSurface(p) }.mapNotNull { su -> model.centers.find { c -> c.coordinate == su } }
            }
            val cornersLists = cornersFor(model)
            return centersLists + cornersLists
        }

        return emptyList()
    }

    abstract fun fcnName(): String

    override fun symbol(): String {
        return when (NotationStyle.format) {
            NotationFormat.Fcn -> fcnName()
            else -> plainName()
        }
    }

    fun createTriad(surface1: Orientation, surface2: Orientation, surface3: Orientation): TripleSurface {
        return TripleSurface(surface1, surface2, surface3)
    }

    /**
     * Reversing each cycle moves pieces the opposite way, for example [a, b, c] becomes [c, b, a].
     */
    fun combineEach(models: List<List<SurfaceColors<*>>>): List<List<SurfaceColors<*>>> {
        return models.map { v -> v.reversed() }
    }
}

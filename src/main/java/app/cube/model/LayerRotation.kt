/*
 * Layer turns that reuse RotationBase.apply and build corner groups from a pairing of one corner
 * with a list of others. Turns whose amount is 2 or -1 modulo 3 have each group reversed.
 */
package app.cube.model

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors

abstract class LayerRotation(axis: Axis, amount: Int) : RotationBase(axis, amount) {

    abstract fun pairing(): Pair<TripleSurface, List<TripleSurface>>

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        val applied = super.apply(model)
        // Other amounts cycle the pieces the opposite way, so each list is reversed
        return when (amount % 3) {
            // Kotlin's % keeps the sign, so 4 % 3 = 1 and -4 % 3 = -1. Any multiple of 3 gives 0
            // and returns an empty list.
            1, -2 -> applied
            2, -1 -> combineEach(applied)
            else -> emptyList()
        }
    }

    override fun cornersFor(model: CubeModel): List<List<TripleSurfaceSpec>> {
        val pairing = pairing()
        val corners = model.corners
        val c1 = corners.find { c -> c.coordinate == pairing.first }
        // Coordinates with no matching corner are dropped. If the first corner is missing, only
        // the second list is returned.
        val c2 = pairing.second.map { p -> corners.find { c -> c.coordinate == p } }.filterNotNull()
        return when (c1) {
            null -> listOf(c2)
            else -> listOf(listOf(c1), c2)
        }
    }
}

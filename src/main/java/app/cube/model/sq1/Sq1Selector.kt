/*
 * Turns a layer move into one cycle made of the corners and edges whose coordinate touches
 * requiredPart, leaving middles out. On any model that isn't an Sq1Model it returns an empty list.
 */
package app.cube.model.sq1

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors

abstract class Sq1Selector(axis: Sq1Axis, clockwise: Int) : Sq1LayerMove(axis, clockwise) {

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        return (model as? Sq1Model)?.let { m ->
            listOf((m.corners + m.edges).filter {
                it.coordinate.pieces.contains(requiredPart)
            })
        } ?: emptyList()
    }

    abstract val requiredPart: Sq1Part
}

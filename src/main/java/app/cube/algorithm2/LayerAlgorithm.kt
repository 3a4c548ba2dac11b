/*
 * Builds a move out of layer patterns. The outer rotations come first, then the inner slices.
 * apply joins the edge, vertex and face groups of every layer, each passed through that layer's
 * own filterGroups.
 */
package app.cube.algorithm2

import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.SurfaceColors

abstract class LayerAlgorithm(axis: Axis, amount: Int) :
    BasePattern(axis, amount) {
    /**
     * Filled by the first getLayers call and reused for every later model, whatever its size.
     */
    var layers: List<BasePattern>? = null

    override fun apply(model: AlgorithmApplier<*, *>): List<List<SurfaceColors<*>>> {
        // Models that are not a TileGraph produce no groups at all.
        return if (model is TileGraph) {
            getEdgeGroups(model) + getVertexGroups(model) + getFaceGroups(model)
        } else {
            emptyList()
        }
    }

    override fun getFaceGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        // reduce needs at least one layer; an empty layer list throws instead of returning an
        // empty list.
        return getLayers(model).map { it.filterGroups(it.getFaceGroups(model)) }.reduce { acc, list ->
            acc + list
        }
    }

    override fun getEdgeGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        return getLayers(model).map { it.filterGroups(it.getEdgeGroups(model)) }.reduce { acc, list ->
            acc + list
        }
    }

    override fun getVertexGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        return getLayers(model).map { it.filterGroups(it.getVertexGroups(model)) }.reduce { acc, list ->
            acc + list
        }
    }

    fun getLayers(model: TileGraph): List<BasePattern> {
        // Rotations are placed before slices, so each group type lists the outer layer's groups
        // first.
        return layers ?: (getRotations(model) + getSlices(model)).also { layers = it }
    }

    abstract fun getSlices(model: TileGraph): List<BaseLayerPattern>

    abstract fun getRotations(model: TileGraph): List<Cycle>
}

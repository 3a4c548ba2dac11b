/*
 * Turns one inner layer, chosen by order, of a TileGraph. Subclasses describe its four-face cycles
 * as coordinates, and these methods resolve them to the model's center and edge pieces; there are
 * no corner groups. A coordinate with no matching piece is silently dropped from its group.
 */
package app.cube.algorithm2

/**
 * Move of a single inner layer; collects that layer's centers and edges from the model.
 */
abstract class BaseLayerPattern(val order: Int, axis: Axis, amount: Int) :
    BasePattern(axis, amount) {

    override fun getFaceGroups(model: TileGraph): List<List<SurfaceMove>> {
        // Builds one cycle list for each inner row, 0 until size - 2, so size 5 gives rows 0, 1
        // and 2. Each row is passed as minBand, with order as startIndex.
        return (0 until model.size - 2).flatMapTo(mutableListOf()) { index ->
            buildEdges(order, index, model.size - 2).map { surfaceIndexes ->
                surfaceIndexes.mapNotNull { centerIndex ->
                    model.centers.find { it.coordinate == centerIndex }
                }
            }
        }
    }

    override fun getEdgeGroups(model: TileGraph): List<List<TripleSurfaceMove>> {
        return listOf()
    }

    override fun getVertexGroups(model: TileGraph): List<List<EdgeCycle>> {
        return model.edges.let { edges ->
            buildPairs(order, model.size - 2 - order - 1).map {
                it.mapNotNull { pair ->
                    edges.find { edge ->
                        edge.coordinate == pair
                    }
                }
            }
        }

    }

    abstract fun buildEdges(startIndex: Int, minBand: Int, maxBand: Int): List<List<CenterCubeCoordinate>>

    abstract fun buildPairs(startIndex: Int, endIndex: Int): List<List<EdgeSlot>>

    override val codes: List<Int> get() {
        return listOf(kind, order, amount)
    }

}

/*
 * Describes a turn of one outer face as groups of tiles that move together, with subclasses
 * supplying the face, its corner triples and its edge pairs. Each getter looks up [TileGraph]
 * tiles whose coordinate matches a computed position and drops positions with no tile, so a group
 * can hold fewer than four tiles.
 */
package app.cube.algorithm2

import app.cube.model.shape.SurfaceColors

// A turn of the outer layer that holds [surface].
abstract class Cycle(
    axis: Axis,
    amount: Int
) : BasePattern(axis, amount) {
    abstract val surface: Surface
    abstract fun triples(): List<List<TripleSurface>>
    abstract fun edgeGroups(top: Int, bottom: Int): List<List<EdgeSlot>>
    /**
     * The code is just [kind] and [amount], so two cycles that differ only in face but share a
     * kind would encode alike.
     */
    override val codes: List<Int> get() = listOf(kind, amount)

    // Center tiles grouped in four-tile cycles per ring, plus the middle tile for odd-sized cubes.
    override fun getFaceGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        val centers = model.centers
            .filter { it.hasSurface(surface) }
        val groups = mutableListOf<List<SurfaceColors<*>>>()

        // For size 5 this is 2: layer 0 has right 2 and yields (0,0),(0,2),(2,2),(2,0) then
        // (0,1),(1,2),(2,1),(1,0); layer 1 has right 1 and yields nothing.
        val ringCount = (model.size - 1) / 2
        for (layer in 0 until ringCount) {
            val right = model.size - 2 - 1 - layer
            for (offset in 0 until (right - layer)) {
                val leftOffset = layer + offset
                groups.add(listOf(
                    newEdge(surface, layer, leftOffset),
                    newEdge(surface, leftOffset, right),
                    newEdge(surface, right, right - offset),
                    newEdge(surface, right - offset, layer)
                ).mapNotNull { coord -> centers.find { tile -> tile.coordinate == coord } })
            }
        }

        // Only odd sizes get this one-tile group, e.g. (1,1) for size 5, which is the middle tile
        // that stays in place.
        if (model.size % 2 == 1) {
            groups.add(listOf(newEdge(surface, (model.size - 2) / 2, (model.size - 2) / 2)).mapNotNull { coord ->
                centers.find { it.coordinate == coord }
            })
        }

        return groups
    }

    override fun getEdgeGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        return triples().map { triple ->
            triple.mapNotNull { coord -> model.corners.find { it.coordinate == coord } }
        }
    }

    override fun getVertexGroups(model: TileGraph): List<List<SurfaceColors<*>>> {
        val result = mutableListOf<List<SurfaceColors<*>>>()
        // For size 4 this asks [edgeGroups] for (0,1) then (1,0), so each layer is paired with its
        // mirror index.
        for (layer in 0 until model.size - 2) {
            val offset = model.size - 2 - layer - 1
            result += edgeGroups(layer, offset).map { group ->
                group.mapNotNull { slot -> model.edges.find { it.coordinate == slot } }
            }
        }
        return result
    }
}

/*
 * Builds the drawable model of a four-surface puzzle. Each surface is a triangle cut into nine
 * smaller ones, and every corner, edge and center piece of the BeltadexState is mapped onto the
 * small triangles it shows. The four nullable properties hold the cut-up surfaces, and
 * rebuildModels reads them, so they must be set, in the shape subdivide returns, before it runs.
 * rebuildModels then clears the inherited models map and refills it with one Block per recognised
 * piece, colouring each facet from the piece's colors map. A surface that is still null only drops
 * its facets.
 */
package app.beltadex.ui

import android.content.Context
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.Polygon
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Triangle
import app.cube.model.shape.combineFlags
import app.lattice.SingleSurfaceMove
import app.lattice.BeltadexState
import app.lattice.Face.BackFace
import app.lattice.Face.LeftFace
import app.lattice.Face.RightFace
import app.lattice.Face.TopFace
import app.cube.view.ArrowGraphView

/**
 * The state and arrows pass straight to ArrowGraphView; the model and models members used below
 * are inherited from it.
 */
open class BeltadexSurfaces(
    context: Context,
    model: BeltadexState,
    arrows: List<PuzzleArrow>
) : ArrowGraphView<BeltadexState>(context, model, arrows) {
    /**
     * Rows of small triangles for the TopFace surface, read as [row][triangle]: row 0 has one
     * triangle, row 1 three, row 2 five; null leaves those facets out.
     */
    var front: List<List<Triangle>>? = null
    /**
     * LeftFace surface, same row layout.
     */
    var left: List<List<Triangle>>? = null
    /**
     * RightFace surface, same row layout.
     */
    var right: List<List<Triangle>>? = null
    /**
     * BackFace surface; the center lookup also sends BackFace here.
     */
    var down: List<List<Triangle>>? = null

    // splits a triangle into rows of 1, 3 and 5 smaller triangles
    fun subdivide(coordinate1: Coordinate, coordinate2: Coordinate, coordinate3: Coordinate): List<List<Triangle>> {
        // These pairs are the two points that cut each edge into thirds; ab1 and ac1 are the ones
        // next to coordinate1, since the single top-row triangle is built from them and
        // coordinate1.
        val ab1 = interpolate(coordinate1, coordinate2, 0.667f)
        val ab2 = interpolate(coordinate1, coordinate2, 0.333f)
        val ac1 = interpolate(coordinate1, coordinate3, 0.667f)
        val ac2 = interpolate(coordinate1, coordinate3, 0.333f)
        // The midpoint of ab2 and ac2 is the one grid point inside the triangle, the centroid; six
        // of the nine triangles share it.
        val ac0 = interpolate(ab2, ac2, 0.5f)
        val bc1 = interpolate(coordinate2, coordinate3, 0.667f)
        val bc2 = interpolate(coordinate2, coordinate3, 0.333f)

        // Index 0 of row 0 and indices 0 and 4 of row 2 hold the three tips of the big triangle,
        // which the corner lookups use; row 1 indices 0 and 2 and row 2 index 2 each sit on the
        // middle third of an outer edge.
        return listOf(
            listOf(
                Triangle(coordinate1, ab1, ac1)
            ),
            listOf(
                Triangle(ab1, ab2, ac0),
                Triangle(ab1, ac0, ac1),
                Triangle(ac1, ac0, ac2)
            ),
            listOf(
                Triangle(ab2, coordinate2, bc1),
                Triangle(ab2, bc1, ac0),
                Triangle(ac0, bc1, bc2),
                Triangle(ac0, bc2, ac2),
                Triangle(ac2, bc2, coordinate3)
            )
        )
    }

    /**
     * Each branch picks the fixed small triangles a piece occupies and pairs them with the piece's
     * surfaces in list order, building one Face per surface in that surface's colour. A null
     * triangle drops its pair, so a Block can have fewer facets than surfaces, or none.
     */
    fun rebuildModels() {
        // Cleared first so pieces from an earlier call do not keep stale blocks.
        models.clear()

        // the four corner pieces, each by its three surfaces
        val sortedTriples = listOf(
            listOf(
                TopFace,
                LeftFace,
                RightFace
            ),
            listOf(
                TopFace,
                RightFace,
                BackFace
            ),
            listOf(
                TopFace,
                LeftFace,
                BackFace
            ),
            listOf(
                LeftFace,
                RightFace,
                BackFace
            )
        )
        // the six edge pieces, each by its pair of surfaces
        val sortedEdges = listOf(
            listOf(TopFace, LeftFace),
            listOf(TopFace, RightFace),
            listOf(TopFace, BackFace),
            listOf(LeftFace, RightFace),
            listOf(LeftFace, BackFace),
            listOf(RightFace, BackFace)
        )
        val sortedFaces = listOf(TopFace, LeftFace, RightFace, BackFace)
        for(piece in model.corners) {
            // A corner whose mask matches none of the four triples gets no Block.
            val faces = piece.combinedMask()
            val block = if(faces == combineFlags(*sortedTriples[0].toTypedArray())) {
                val list = sortedTriples[0]
                // Example: the TopFace/LeftFace/RightFace corner takes the top tip of front, left
                // and right, so its TopFace facet is front[0][0].
                val polygons = listOf<Polygon?>(
                    front?.get(0)?.get(0),
                    left?.get(0)?.get(0),
                    right?.get(0)?.get(0)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedTriples[1].toTypedArray())) {
                val list = sortedTriples[1]
                // The tips where front, right and down meet, in TopFace, RightFace, BackFace
                // order.
                val polygons = listOf(
                    front?.get(2)?.get(4),
                    right?.get(2)?.get(0),
                    down?.get(2)?.get(4)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedTriples[2].toTypedArray())) {
                val list = sortedTriples[2]
                // The tips where front, left and down meet; down uses its row 0 tip here.
                val polygons = listOf(
                    front?.get(2)?.get(0),
                    left?.get(2)?.get(4),
                    down?.get(0)?.get(0)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedTriples[3].toTypedArray())) {
                val list = sortedTriples[3]
                // The tips where left, right and down meet, in LeftFace, RightFace, BackFace
                // order.
                val polygons = listOf(
                    left?.get(2)?.get(0),
                    right?.get(2)?.get(4),
                    down?.get(2)?.get(0)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else {
                null
            }
            // Only a matched mask stores a Block, and that Block's map is empty when every surface
            // list is still null.
            block?.let {
                models[piece] = Block(it)
            }
        }
        for(piece in model.edges) {
            val faces = piece.combinedMask()
            // Each edge takes, on both of its surfaces, a triangle lying on the middle third of an
            // outer edge: row 1 index 0 or 2, or row 2 index 2.
            val block = if(faces == combineFlags(*sortedEdges[0].toTypedArray())) {
                val list = sortedEdges[0]
                val polygons = listOf(
                    front?.get(1)?.get(0),
                    left?.get(1)?.get(2)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedEdges[1].toTypedArray())) {
                val list = sortedEdges[1]
                val polygons = listOf(
                    front?.get(1)?.get(2),
                    right?.get(1)?.get(0)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedEdges[2].toTypedArray())) {
                val list = sortedEdges[2]
                val polygons = listOf(
                    front?.get(2)?.get(2),
                    down?.get(1)?.get(2)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedEdges[3].toTypedArray())) {
                val list = sortedEdges[3]
                val polygons = listOf(
                    left?.get(1)?.get(0),
                    right?.get(1)?.get(2)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedEdges[4].toTypedArray())) {
                val list = sortedEdges[4]
                val polygons = listOf(
                    left?.get(2)?.get(2),
                    down?.get(1)?.get(0)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else if(faces == combineFlags(*sortedEdges[5].toTypedArray())) {
                val list = sortedEdges[5]
                val polygons = listOf(
                    right?.get(2)?.get(2),
                    down?.get(2)?.get(2)
                )
                list.mapIndexed { index, f ->
                    polygons[index]?.let { f to Face(
                        it.coordinates,
                        piece.colors[f]?.colorValue,
                        true
                    ) }
                }.filterNotNull().toMap()
            } else {
                // An edge with an unmatched mask is skipped, like an unmatched corner.
                null
            }
            block?.let {
                models[piece] = Block(it)
            }
        }
        for (piece in model.centers) {
            val pos = piece.coordinate
            // The first entry of pieces names the surface the center lies on.
            val face = pos.pieces[0]
            // The cast throws if a center's coordinate is not a CenterBeltadexCoordinate.
            val turns = (pos as SingleSurfaceMove).turns
            // cols picks the row and rows the triangle within it; left at 1 and 1 they select
            // [1][1], the middle triangle of row 1, which has no side on the outer edge.
            var cols = 1
            var rows = 1
            // a turned center lies in the bottom row; which triangle depends on the turns and the surface
            if (turns != 0) {
                cols = 2
                // Example: turns 1 on LeftFace gives [2][1] and on BackFace gives [2][3]; turns 2
                // on TopFace gives [2][3] and on BackFace gives [2][1]. Both bottom-row choices
                // also have no outer side.
                rows = if (if (face == BackFace) turns == 1 else turns != 1) 3 else 1
            }
            // triangles of the surface the center lies on
            val triangles = when (face) {
                TopFace -> front
                LeftFace -> left
                RightFace -> right
                // BackFace is drawn on down; any other surface leaves triangles null.
                BackFace -> down
                else -> null
            }
            // A null surface or unknown face yields a single null here, filtered out next, so the
            // center still gets an empty Block rather than none.
            val polygons: List<Polygon?> = listOf(triangles?.get(cols)?.get(rows))
            // zip pairs the center's one surface with its one triangle, so the Block has at most
            // one facet.
            models[piece] = Block(listOf(face).zip(polygons).filter { it.second != null }.associate {
                it.first to Face(
                    it.second!!.coordinates,
                    piece.colors[it.first]?.colorValue,
                    true
                )
            })

        }
    }
}

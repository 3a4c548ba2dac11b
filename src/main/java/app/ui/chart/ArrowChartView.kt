/*
 * Builds the geometry for a five-sided puzzle view. Two concentric pentagons, with a ring between
 * them whose width is set by margin and inset, are cut by five crossing polylines into corner,
 * edge and centre regions. The init block computes the vertices and edge points once and appends
 * the outline and cut lines to the inherited paths list. It then walks the model's corners, edges
 * and centres, comparing each piece's combined mask with fixed flag sets. Each match gets a Block
 * from createBlock, which pairs each flag with a polygon, stored in the inherited models map under
 * that piece.
 */
package app.ui.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.PuzzleArrow
import app.layout.pattern.Cube
import app.layout.pattern.ProxyState
import app.layout.pattern.ProxyState.Closing
import app.layout.pattern.ProxyState.Connected
import app.layout.pattern.ProxyState.Error
import app.layout.pattern.ProxyState.Idle
import app.layout.pattern.ProxyState.Paused
import app.layout.pattern.ProxyState.Streaming
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.combineFlags
import app.cube.model.shape.drawPolyline
import app.cube.view.ArrowGraphView

/**
 * Lint's ViewConstructor check is suppressed because this view is built only through this
 * four-argument constructor, not the standard View constructors used when inflating from XML.
 */
@SuppressLint("ViewConstructor")
open class ArrowChartView(
    context: Context,
    model: Cube,
    size: Int,
    arrows: List<PuzzleArrow>,
) : ArrowGraphView<Cube>(context, model, arrows) {

    /**
     * Fraction of size left empty around the outer pentagon's bounding square. init reads it
     * during construction, so an override must not depend on the subclass's own fields, which are
     * not yet set then.
     */
    open val margin: Float
        get() = 0.05f

    /**
     * Fraction of size between the view edge and the inner pentagon's bounding square, so inset
     * minus margin sets the ring width.
     */
    open val inset: Float
        get() = 0.2f

    init {
        val pts = 5

        // With size 100 and margin 0.05 the outer rectangle spans 5 to 95 on both axes; only the
        // first pts points returned are kept.
        val outer = circlePoints(RectF(size * margin, size * margin, size * (1f - margin), size * (1f - margin)), pts).subList(0, pts)
        // Inset 0.2 gives 20 to 80 for size 100, so the two rectangles are 15 units apart on each
        // side.
        val inner = circlePoints(RectF(size * inset, size * inset, size * (1f - inset), size * (1f - inset)), pts).subList(0, pts)

        // Point i lies 70% of the way from inner vertex i toward the midpoint of the opposite edge
        // (vertices i+2 and i+3, wrapping at 5). Together the five points form the small centre
        // pentagon and the inner tips of the corner and edge faces. This local list shadows the
        // constructor's arrows, which only reaches the superclass.
        val arrows = listOf(
            interpolate(inner[0], interpolate(inner[2], inner[3], 0.5f), 0.7f),
            interpolate(inner[1], interpolate(inner[3], inner[4], 0.5f), 0.7f),
            interpolate(inner[2], interpolate(inner[4], inner[0], 0.5f), 0.7f),
            interpolate(inner[3], interpolate(inner[0], inner[1], 0.5f), 0.7f),
            interpolate(inner[4], interpolate(inner[1], inner[2], 0.5f), 0.7f),
        )

        // Points on the edges of the inner pentagon
        val inner01At60 = interpolate(inner[0], inner[1], 0.6f)
        // The 0.4 and 0.6 points sit symmetric about each edge's midpoint, so each inner edge is
        // split 40/20/40 and the middle fifth belongs to the edge piece.
        val inner01At40 = interpolate(inner[0], inner[1], 0.4f)
        val inner12At60 = interpolate(inner[1], inner[2], 0.6f)
        val inner12At40 = interpolate(inner[1], inner[2], 0.4f)
        val inner23At60 = interpolate(inner[2], inner[3], 0.6f)
        val inner23At40 = interpolate(inner[2], inner[3], 0.4f)
        val inner34At60 = interpolate(inner[3], inner[4], 0.6f)
        val inner34At40 = interpolate(inner[3], inner[4], 0.4f)
        val inner40At60 = interpolate(inner[4], inner[0], 0.6f)
        val inner40At40 = interpolate(inner[4], inner[0], 0.4f)

        // Points on the edges of the outer pentagon
        val outer01At67 = interpolate(outer[0], outer[1], 0.667f)
        // Outer edges are split at thirds, so the ring part of an edge piece covers the middle
        // third of its outer side.
        val outer01At33 = interpolate(outer[0], outer[1], 0.333f)
        val outer12At67 = interpolate(outer[1], outer[2], 0.667f)
        val outer12At33 = interpolate(outer[1], outer[2], 0.333f)
        val outer23At67 = interpolate(outer[2], outer[3], 0.667f)
        val outer23At33 = interpolate(outer[2], outer[3], 0.333f)
        val outer34At67 = interpolate(outer[3], outer[4], 0.667f)
        val outer34At33 = interpolate(outer[3], outer[4], 0.333f)
        val outer40At67 = interpolate(outer[4], outer[0], 0.667f)
        val outer40At33 = interpolate(outer[4], outer[0], 0.333f)

        // Appended to the inherited paths list. Each crossing polyline runs from an outer third
        // point to an inner 0.4/0.6 point, crosses the inner pentagon to an edge two sides on, and
        // goes out again. For example, the first runs from edge 4-0 to edge 1-2. These five cuts
        // and the five spokes bound the faces built below.
        paths += listOf(
            // Outer Line
            Path().apply { drawPolyline(*(outer + listOf(outer[0], outer[1])).toTypedArray()) },
            // Inner Line
            Path().apply { drawPolyline(*(inner + listOf(inner[0], inner[1])).toTypedArray()) },
            // Lines crossing the inner pentagon
            Path().apply { drawPolyline(outer40At33, inner40At40, inner12At60, outer12At67) },
            Path().apply { drawPolyline(outer40At67, inner40At60, inner23At40, outer23At33) },
            Path().apply { drawPolyline(outer34At33, inner34At40, inner01At60, outer01At67) },
            Path().apply { drawPolyline(outer34At67, inner34At60, inner12At40, outer12At33) },
            Path().apply { drawPolyline(outer23At67, inner23At60, inner01At40, outer01At33) },
            // Connecting Lines
            Path().apply { drawPolyline(outer[0], inner[0]) },
            Path().apply { drawPolyline(outer[1], inner[1]) },
            Path().apply { drawPolyline(outer[2], inner[2]) },
            Path().apply { drawPolyline(outer[3], inner[3]) },
            Path().apply { drawPolyline(outer[4], inner[4]) },
        )

        // Idle is in every mask here, so its face is the innermost polygon of the piece. The other
        // flags name ring sides: Closing edge 0-1, Error 1-2, Connected 2-3, Paused 3-4 and
        // Streaming 4-0. A mask matching no case skips the piece via return@forEach, so it gets no
        // entry in models.
        model.corners.forEach { surfaceColors ->
            when (surfaceColors.combinedMask()) {
                // Corner 0: the Idle quad joins inner[0], its two nearby inner edge points and
                // arrows[0]. The Streaming and Closing faces are the ring quads on edges 4-0 and
                // 0-1. The flag order must match the coordinate order, since createBlock pairs
                // them by index.
                combineFlags(
                    Idle,
                    Streaming,
                    Closing,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Streaming,
                        Closing,
                    ),
                    listOf(
                        listOf(inner[0], inner01At60, arrows[0], inner40At40),
                        listOf(inner[0], inner40At40, outer40At33, outer[0]),
                        listOf(inner[0], inner01At60, outer01At67, outer[0]),
                    ),
                )

                // Corner 1 mirrors corner 0 about vertex 1. Closing takes the 0.4 side of edge 0-1
                // and Error takes the 0.6 side of edge 1-2.
                combineFlags(
                    Idle,
                    Closing,
                    Error,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Closing,
                        Error,
                    ),
                    listOf(
                        listOf(inner[1], inner01At40, arrows[1], inner12At60),
                        listOf(inner[1], inner01At40, outer01At33, outer[1]),
                        listOf(inner[1], inner12At60, outer12At67, outer[1]),
                    ),
                )

                // Corner 2 follows the same pattern, between Error on edge 1-2 and Connected on
                // edge 2-3.
                combineFlags(
                    Idle,
                    Error,
                    Connected,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Error,
                        Connected,
                    ),
                    listOf(
                        listOf(inner[2], inner12At40, arrows[2], inner23At60),
                        listOf(inner[2], inner12At40, outer12At33, outer[2]),
                        listOf(inner[2], inner23At60, outer23At67, outer[2]),
                    ),
                )

                // The Connected face is listed before Paused, matching their order in the flag
                // list even though the Idle quad starts on edge 3-4.
                combineFlags(
                    Idle,
                    Connected,
                    Paused,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Connected,
                        Paused,
                    ),
                    listOf(
                        listOf(inner[3], inner34At60, arrows[3], inner23At40),
                        listOf(inner[3], inner23At40, outer23At33, outer[3]),
                        listOf(inner[3], inner34At60, outer34At67, outer[3]),
                    ),
                )

                // Corner 4 closes the loop, with the Streaming face on edge 4-0 next to corner 0's
                // Streaming face.
                combineFlags(
                    Idle,
                    Paused,
                    Streaming,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Paused,
                        Streaming,
                    ),
                    listOf(
                        listOf(inner[4], inner40At60, arrows[4], inner34At40),
                        listOf(inner[4], inner34At40, outer34At33, outer[4]),
                        listOf(inner[4], inner40At60, outer40At67, outer[4]),
                    ),
                )

                else -> return@forEach
            }.let { (surface, block) ->
                models[surface] = block
            }
        }

        // Edge pieces get two faces: an Idle quad made of the inner edge's middle fifth and the
        // two centre points at its ends, and a ring quad between the 0.4/0.6 inner points and the
        // outer third points.
        model.edges.forEach { surfaceColors ->
            when (surfaceColors.combinedMask()) {
                // Edge 0-1 lies between corners 0 and 1, which both carry Closing, so its Idle
                // quad ends at arrows[1] and arrows[0].
                combineFlags(
                    Idle,
                    Closing,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Closing,
                    ),
                    listOf(
                        listOf(inner01At60, inner01At40, arrows[1], arrows[0]),
                        listOf(inner01At60, inner01At40, outer01At33, outer01At67),
                    ),
                )

                // Edge 1-2 uses arrows[2] and arrows[1], the centre points of the corners that
                // share Error.
                combineFlags(
                    Idle,
                    Error,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Error,
                    ),
                    listOf(
                        listOf(inner12At60, inner12At40, arrows[2], arrows[1]),
                        listOf(inner12At60, inner12At40, outer12At33, outer12At67),
                    ),
                )

                // Edge 2-3 uses arrows[3] and arrows[2], the corners that share Connected.
                combineFlags(
                    Idle,
                    Connected,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Connected,
                    ),
                    listOf(
                        listOf(inner23At60, inner23At40, arrows[3], arrows[2]),
                        listOf(inner23At60, inner23At40, outer23At33, outer23At67),
                    ),
                )

                // Edge 3-4 uses arrows[4] and arrows[3], the corners that share Paused.
                combineFlags(
                    Idle,
                    Paused,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Paused,
                    ),
                    listOf(
                        listOf(inner34At60, inner34At40, arrows[4], arrows[3]),
                        listOf(inner34At60, inner34At40, outer34At33, outer34At67),
                    ),
                )

                // Edge 4-0 uses arrows[0] and arrows[4], the corners that share Streaming.
                combineFlags(
                    Idle,
                    Streaming,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(
                        Idle,
                        Streaming,
                    ),
                    listOf(
                        listOf(inner40At60, inner40At40, arrows[0], arrows[4]),
                        listOf(inner40At60, inner40At40, outer40At33, outer40At67),
                    ),
                )

                else -> return@forEach
            }.let { (surface, block) ->
                models[surface] = block
            }
        }

        // Only a piece whose mask is Idle alone is treated as the centre.
        model.centers.forEach { surfaceColors ->
            when (surfaceColors.combinedMask()) {
                // listOf(arrows) wraps the five centre points as the coordinates of one Idle face.
                combineFlags(
                    Idle,
                ) -> surfaceColors to createBlock(
                    surfaceColors,
                    listOf(Idle),
                    listOf(arrows),
                )

                else -> return@forEach
            }.let { (surface, block) ->
                models[surface] = block
            }
        }
    }

    // One closed face per surface that has coordinates, coloured from the model's colour of that surface.
    private fun createBlock(
        model: SurfaceColors<*>,
        surfaces: List<ProxyState>,
        coordinates: List<List<Coordinate>?>,
    ): Block {
        // LinkedHashMap keeps faces in the order of surfaces, so the Idle face comes first in
        // every block built here.
        val map = LinkedHashMap<ProxyState, Face>()
        // coordinates must have at least as many entries as surfaces, or coordinates[i] throws;
        // extra coordinate lists are ignored.
        for (i in 0 until surfaces.size) {
            // A null list leaves that surface without a face; every call in init passes non-null
            // lists.
            val coords = coordinates[i] ?: continue
            // A surface missing from model.colors gives a null colour rather than an error, and a
            // repeated surface replaces its earlier face.
            map[surfaces[i]] = Face(coords, model.colors[surfaces[i]]?.colorValue, true)
        }
        return Block(map)
    }
}

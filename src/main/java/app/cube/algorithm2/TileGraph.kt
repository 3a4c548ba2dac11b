package app.cube.algorithm2

import app.cube.core.algorithm.CubeMovePair
import app.cube.core.algorithm.RotationOp
import app.cube.algorithm.ScaleOp
import app.cube.model.shape.AlgorithmApplier
import kotlin.math.sqrt

class TileGraph : AlgorithmApplier<SurfaceGroup<*>, Surface> {

    val size: Int
    override val sides: Int
    val corners: List<TripleSurfaceMove>
    val edges: List<EdgeCycle>
    val centers: List<SurfaceMove>

    constructor(size: Int) : super() {
        this.size = size
        // Maps size 2..7 to 0..5, which is size - 2 over that range. Any other size, including 8
        // and above, falls to 1, the same value as size 3, rather than continuing the progression.
        sides = when (size) {
            2 -> 0
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 1
        }

        // Index order matters. Indices 0..3 are the TOP corners and 4..7 the BOTTOM corners, and
        // buildSized relies on corners[0..3] being the top layer.
        corners = listOf(
            TripleSurfaceMove(Surface.TOP, Surface.LEFT, Surface.RIGHT),
            TripleSurfaceMove(Surface.TOP, Surface.LEFT, Surface.BACK),
            TripleSurfaceMove(Surface.TOP, Surface.FRONT, Surface.BACK),
            TripleSurfaceMove(Surface.TOP, Surface.FRONT, Surface.RIGHT),
            TripleSurfaceMove(Surface.BOTTOM, Surface.LEFT, Surface.RIGHT),
            TripleSurfaceMove(Surface.BOTTOM, Surface.LEFT, Surface.BACK),
            TripleSurfaceMove(Surface.BOTTOM, Surface.FRONT, Surface.BACK),
            TripleSurfaceMove(Surface.BOTTOM, Surface.FRONT, Surface.RIGHT)
        )

        // A size-2 graph has no edge or center tiles, so both lists stay empty there. For size 3
        // and up, each of the twelve surface pairs contributes size - 2 edge entries. Example:
        // size 4 gives 12 × 2 = 24 edges.
        edges = if (size > 2)
            // The order of the concatenation fixes list indices. buildSized reads edges[0..3] and
            // expects those to be the four pairs that include TOP, which holds because the TOP
            // pairs come first and size 3 yields one entry per pair.
            cycle(Surface.TOP, Surface.LEFT) +
                cycle(Surface.TOP, Surface.BACK) +
                cycle(Surface.TOP, Surface.FRONT) +
                cycle(Surface.TOP, Surface.RIGHT) +
                cycle(Surface.RIGHT, Surface.LEFT) +
                cycle(Surface.LEFT, Surface.BACK) +
                cycle(Surface.FRONT, Surface.BACK) +
                cycle(Surface.RIGHT, Surface.FRONT) +
                cycle(Surface.LEFT, Surface.BOTTOM) +
                cycle(Surface.BOTTOM, Surface.BACK) +
                cycle(Surface.FRONT, Surface.BOTTOM) +
                cycle(Surface.RIGHT, Surface.BOTTOM)
        else emptyList()

        // The inner reduce flattens one face's (size - 2) × (size - 2) grid into a list, and the
        // outer reduce joins the six faces. The order is TOP, BOTTOM, LEFT, FRONT, RIGHT, BACK.
        // reduce throws on an empty list, so the size > 2 guard is required: size 2 would make
        // every grid empty.
        centers = if (size > 2) {
            listOf(
                buildCenterGroups(Surface.TOP).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.BOTTOM).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.LEFT).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.FRONT).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.RIGHT).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.BACK).reduce { acc, group -> acc + group }
            ).reduce { acc, group -> acc + group }
        } else emptyList()

        // Runs only after all three lists are assigned, because it reads them. Corners go in
        // first, then edges, then centers. If two pieces share a surfaceMask, the later put
        // decides what stays, assuming builder keeps the last value for a key.
        register(corners, edges, centers)
    }

    // The cube size is derived from the number of center tiles per face.
    constructor(centers: List<SurfaceMove>, edges: List<EdgeCycle>, corners: List<TripleSurfaceMove>) : super() {
        // Computes size as floor(sqrt(centers.size / 6)) + 2, so the list is assumed to hold an
        // equal square count per face. Example: 54 centers give 54 / 6 = 9, sqrt is 3, size 5. The
        // integer division drops any remainder, so 55 centers also give size 5. An empty list
        // gives size 2.
        size = sqrt((centers.size / 6).toDouble()).toInt() + 2
        // Must stay identical to the table in the primary constructor, or the two ways of building
        // a graph would report different sides for the same size.
        sides = when (size) {
            2 -> 0
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 1
        }

        this.centers = centers
        this.edges = edges
        this.corners = corners
        register(corners, edges, centers)
    }

    /**
     * Returns a list of rows indexed by x, each holding the y entries for that row. Callers
     * flatten it. A size below 3 gives an empty outer list.
     */
    fun buildCenterGroups(surface: Surface) = ((0 until size - 2).map { x -> (0 until size - 2).map { y -> SurfaceMove(surface, x, y) } })
    /**
     * One entry per interior position along the edge, with indices 0..size-3. Example: size 5
     * gives indices 0, 1 and 2.
     */
    fun cycle(s1: Surface, s2: Surface) = (0 until size - 2).map { index -> EdgeCycle(s1, s2, index) }
    /**
     * Indexes every piece by its surfaceMask in builder. The secondary constructor takes
     * caller-supplied lists, so it depends on this step as well.
     */
    fun register(corners: List<TripleSurfaceMove>, edges: List<EdgeCycle>, centers: List<SurfaceMove>) {
        corners.forEach {
            builder.put(it.surfaceMask, it)
        }
        edges.forEach {
            builder.put(it.surfaceMask, it)
        }
        centers.forEach {
            builder.put(it.surfaceMask, it)
        }
    }

    companion object Builder {

        /**
         * Keeps the TOP sticker on each edge that touches TOP and resets that edge's other
         * sticker. Corners and centers are left untouched.
         */
        fun buildBase() = TileGraph(3)
            .let { cube ->
                cube.edges
                    .filter { it.colors.containsKey(Surface.TOP) }
                    .forEach { edge ->
                        edge.colors.forEach { (surface, _) ->
                            if (surface != Surface.TOP) {
                                // This resets a color while iterating the same colors map. Whether
                                // that is allowed depends on resetColor not changing the map's key
                                // set during the iteration.
                                edge.resetColor(surface)
                            }
                        }
                    }
                cube
            }

        /**
         * Resets every top corner completely. It then resets each edge that neither touches BOTTOM
         * nor matches the RIGHT–FRONT mask test, so the bottom-layer edges and the one excluded
         * edge keep their colors.
         */
        fun buildCompacted() = TileGraph(3)
            .let { cube ->
                cube.corners
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach(TripleSurfaceMove::resetColors)
                cube.edges
                    .filter { !(it.hasSurface(Surface.BOTTOM) || it.combinedMask(Surface.RIGHT, Surface.FRONT)) }
                    .forEach(EdgeCycle::resetColors)
                cube
            }

        /**
         * Arguments 0..9 choose a RotationOp offset for a size-3 graph with the top layer partly
         * reset. Any other value, negative included, is sent to buildPattern through the fixed
         * table below.
         */
        fun buildSized(size: Int): TileGraph {
            // Indices beyond 0..9 fall back to a top-layer pattern
            if (size !in 0..9) {
                return buildPattern(
                    when (size) {
                        10 -> 4
                        11 -> 5
                        12 -> 19
                        13 -> 0
                        14 -> 1
                        15 -> 2
                        else -> 3
                    }
                )
            }
            // 9 and the unreachable else share offset 24. The first check has already removed
            // anything outside 0..9.
            val offset = when (size) {
                0 -> 54
                1 -> 47
                2 -> 0
                3 -> 20
                4 -> 21
                5 -> 26
                6 -> 25
                7 -> 22
                8 -> 23
                else -> 24
            }

            return TileGraph(3)
                .run {
                    this
                        .setExtras(
                            listOf(
                                RotationOp(offset),
                                ScaleOp(if (size < 3) 0 else 1)
                            )
                        )

                    (0 until 4).map { corners[it] }.forEach { if (size < 3) it.resetColors() else
                        it.colors.forEach { (surface, _) ->
                            if (surface != Surface.TOP) {
                                it.resetColor(surface)
                            } } }
                    (0 until 4).map { edges[it] }.forEach {
                        it.colors.forEach { (surface, _) ->
                            if (surface != Surface.TOP) {
                                it.resetColor(surface)
                            } } }
                    this
                }
        }

        /**
         * Each index gives a fixed set of CubeMovePair entries between top-layer slots. Every pair
         * goes from the TOP sticker of one slot to the TOP sticker of another. Three-entry lists
         * form a 3-cycle. Four-entry lists hold two swaps, each written as a pair in both
         * directions. Six-entry lists hold a corner 3-cycle and an edge 3-cycle. Any index outside
         * 0..20 gives an empty list, so no moves are set and no error is raised.
         */
        fun buildVariant(list: Int) = TileGraph(3)
            .run {
                setExtras(
                    when (list) {
                        // A 3-cycle of edges: front to left, left to right, right to front.
                        0 -> {
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            listOf(
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // The reverse of case 0: front to right, right to left, left to front.
                        1 -> {
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            listOf(
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // Two edge swaps: back with right, and front with left.
                        2 -> {
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // Two edge swaps across the layer: back with front, and right with left.
                        3 -> {
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        // A 3-cycle of corners. Each corner is named by the surfaces given to
                        // CornerSlot, and a pair that is not adjacent on a cube is passed as
                        // written.
                        4 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP)
                            )
                        }
                        // The reverse direction of the corner cycle in case 4.
                        5 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP)
                            )
                        }
                        // Two corner swaps. leftBackCorner is listed with LEFT before BACK, unlike
                        // the BACK-then-LEFT order used in other cases.
                        6 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val leftBackCorner = CornerSlot(Surface.TOP, Surface.LEFT, Surface.BACK)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, leftBackCorner, Surface.TOP),
                                CubeMovePair(leftBackCorner, Surface.TOP, rightLeftCorner, Surface.TOP)
                            )
                        }
                        // One corner swap combined with one edge swap. The cases from here to 20
                        // follow this shape and differ only in which slots are used.
                        7 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP)
                            )
                        }
                        8 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        9 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        10 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        11 -> {
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        12 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        13 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        14 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        15 -> {
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // The corner cycle uses FRONT, BACK ordering, while case 15 uses the
                        // reverse order for the same names.
                        16 -> {
                            val frontBackCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.BACK)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontBackCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, frontBackCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        17 -> {
                            val frontBackCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.BACK)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontBackCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, frontBackCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        18 -> {
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        19 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        20 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val leftRightCorner = CornerSlot(Surface.TOP, Surface.LEFT, Surface.RIGHT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, leftRightCorner, Surface.TOP),
                                CubeMovePair(leftRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        else -> emptyList()
                    }
                )
                this
            }

        /**
         * Keeps only the TOP sticker on every piece that touches TOP, including centers. At size 3
         * the one TOP center has no other surface, so filtering centers changes nothing there.
         */
        fun buildPruned() = TileGraph(3)
            .run {
                corners
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach { corner ->
                        corner.colors
                            .filter { (surface, _) -> surface != Surface.TOP }
                            .forEach { (surface, _) -> corner.resetColor(surface) }
                    }
                edges
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach { edge ->
                        edge.colors
                            .filter { (surface, _) -> surface != Surface.TOP }
                            .forEach { (surface, _) -> edge.resetColor(surface) }
                    }
                centers
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach { center ->
                        center.colors
                            .filter { (surface, _) -> surface != Surface.TOP }
                            .forEach { (surface, _) -> center.resetColor(surface) }
                    }
                this
            }

        /**
         * listIndex is passed to RotationOp without a range check, and the scale is always 1. The
         * reset steps that follow match buildPruned.
         */
        fun buildFromList(listIndex: Int) = TileGraph(3)
            .run {
                setExtras(
                    listOf(
                        RotationOp(listIndex),
                        ScaleOp(1)
                    )
                )

                // Collecting the surfaces with filter first creates a separate list, so resetColor
                // runs while iterating that list rather than the colors map.
                corners.filter { it.hasSurface(Surface.TOP) }.forEach { corner ->
                    corner.colors
                        .filter { (surface, _) -> surface != Surface.TOP }
                        .forEach { (surface, _) -> corner.resetColor(surface) }
                }
                edges.filter { it.hasSurface(Surface.TOP) }.forEach { edge ->
                    edge.colors
                        .filter { (surface, _) -> surface != Surface.TOP }
                        .forEach { (surface, _) -> edge.resetColor(surface) }
                }
                centers.filter { it.hasSurface(Surface.TOP) }.forEach { center ->
                    center.colors
                        .filter { (surface, _) -> surface != Surface.TOP }
                        .forEach { (surface, _) -> center.resetColor(surface) }
                }
                this
            }

        /**
         * Same layout as buildVariant: a 3-cycle, two paired swaps, or two 3-cycles of TOP
         * stickers. Indices 0..3, 4..6 and 11 and 14 differ from buildVariant, while several
         * others repeat its entries exactly. buildSized reaches only indices 0..5 and 19. Anything
         * outside 0..20 gives an empty list.
         */
        fun buildPattern(pattern: Int) = TileGraph(3)
            .run {
                setExtras(
                    when (pattern) {
                        // An edge 3-cycle: front to back, back to left, left to front.
                        0 -> {
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // The reverse of pattern 0.
                        1 -> {
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            listOf(
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // Two edge swaps: back with right, and front with left.
                        2 -> {
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        // Two edge swaps across the layer.
                        3 -> {
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            listOf(
                                CubeMovePair(backEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP)
                            )
                        }
                        // A corner 3-cycle through back-front, front-right and back-left.
                        4 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP)
                            )
                        }
                        // A corner 3-cycle. rightFrontCorner is listed RIGHT before FRONT, which
                        // is a different order from frontRightCorner.
                        5 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val leftBackCorner = CornerSlot(Surface.TOP, Surface.LEFT, Surface.BACK)
                            val rightFrontCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.FRONT)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, leftBackCorner, Surface.TOP),
                                CubeMovePair(leftBackCorner, Surface.TOP, rightFrontCorner, Surface.TOP),
                                CubeMovePair(rightFrontCorner, Surface.TOP, backFrontCorner, Surface.TOP)
                            )
                        }
                        // Two corner swaps.
                        6 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val rightFrontCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.FRONT)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, rightFrontCorner, Surface.TOP),
                                CubeMovePair(rightFrontCorner, Surface.TOP, rightLeftCorner, Surface.TOP)
                            )
                        }
                        // One corner swap and one edge swap. The cases up to 20 follow this shape,
                        // except 15..18, which use two 3-cycles.
                        7 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP)
                            )
                        }
                        8 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP)
                            )
                        }
                        9 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        10 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        11 -> {
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(rightLeftCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        12 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        13 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, frontEdge, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        14 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        15 -> {
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        16 -> {
                            val frontBackCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.BACK)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontBackCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, frontBackCorner, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, rightEdge, Surface.TOP)
                            )
                        }
                        17 -> {
                            val frontBackCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.BACK)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontBackCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, frontBackCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, backEdge, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        18 -> {
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val rightLeftCorner = CornerSlot(Surface.TOP, Surface.RIGHT, Surface.LEFT)
                            val backEdge = EdgeSlot(Surface.TOP, Surface.BACK, 0)
                            val rightEdge = EdgeSlot(Surface.TOP, Surface.RIGHT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(backLeftCorner, Surface.TOP, rightLeftCorner, Surface.TOP),
                                CubeMovePair(rightLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(backEdge, Surface.TOP, rightEdge, Surface.TOP),
                                CubeMovePair(rightEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, backEdge, Surface.TOP)
                            )
                        }
                        19 -> {
                            val backLeftCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.LEFT)
                            val frontRightCorner = CornerSlot(Surface.TOP, Surface.FRONT, Surface.RIGHT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backLeftCorner, Surface.TOP, frontRightCorner, Surface.TOP),
                                CubeMovePair(frontRightCorner, Surface.TOP, backLeftCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        20 -> {
                            val backFrontCorner = CornerSlot(Surface.TOP, Surface.BACK, Surface.FRONT)
                            val leftRightCorner = CornerSlot(Surface.TOP, Surface.LEFT, Surface.RIGHT)
                            val frontEdge = EdgeSlot(Surface.TOP, Surface.FRONT, 0)
                            val leftEdge = EdgeSlot(Surface.TOP, Surface.LEFT, 0)
                            listOf(
                                CubeMovePair(backFrontCorner, Surface.TOP, leftRightCorner, Surface.TOP),
                                CubeMovePair(leftRightCorner, Surface.TOP, backFrontCorner, Surface.TOP),
                                CubeMovePair(frontEdge, Surface.TOP, leftEdge, Surface.TOP),
                                CubeMovePair(leftEdge, Surface.TOP, frontEdge, Surface.TOP)
                            )
                        }
                        else -> emptyList()
                    }
                )
                this
            }

        /**
         * Like buildPruned but leaves centers untouched. Only corners and edges on TOP lose their
         * non-TOP stickers.
         */
        fun buildFiltered() = TileGraph(3)
            .run {
                corners
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach { corner ->
                        corner.colors
                            .filter { (surface, _) -> surface != Surface.TOP }
                            .forEach { (surface, _) -> corner.resetColor(surface) }
                    }

                edges
                    .filter { it.hasSurface(Surface.TOP) }
                    .forEach { edge ->
                        edge.colors
                            .filter { (surface, _) -> surface != Surface.TOP }
                            .forEach { (surface, _) -> edge.resetColor(surface) }
                    }
                this
            }
    }
}

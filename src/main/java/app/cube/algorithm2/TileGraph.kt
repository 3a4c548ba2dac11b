/*
 * Models a cube as three piece lists (corner moves, edge cycles and center moves) and indexes
 * every piece by its coordinate in the childModels map it inherits. A constructor builds or
 * receives the lists, sets size and sides, and only then calls register, which reads all three
 * lists. The companion's builders each start from a fresh size-3 graph. They clear chosen stickers
 * through resetColor and fill extras, either with rotate and scale ops or with arrow lists between
 * top-layer slots. The arrow builders pass their lists through sidesRenamed as their last step, so
 * the slot names written in their cases are not the names the arrows end up with.
 */
package app.cube.algorithm2

import app.cube.algorithm.ArrowExtra
import app.cube.algorithm.Position
import app.cube.algorithm.RotateOp
import app.cube.algorithm.ScaleOp
import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.Coordinate
import kotlin.math.sqrt

/**
 * Both constructors must assign size, sides, corners, edges and centers before register runs,
 * because register reads the lists to fill childModels. No method of this class changes the lists
 * after construction. The builders change only piece colors and extras.
 */
class TileGraph : AlgorithmApplier<SurfaceGroup<*>, Surface> {

    /**
     * Per-face counts derive from size - 2. At size 3 that gives one edge piece per cube edge and
     * one center per face, and at size 2 it gives none of either.
     */
    val size: Int
    val sides: Int
    val corners: List<TripleSurfaceMove>
    /**
     * Holds 12 blocks of size - 2 edge pieces each, so 12 at size 3 and 24 at size 4. It is empty
     * when size is 2 or less.
     */
    val edges: List<EdgeCycle>
    /**
     * Flattened face by face in the order Top, Bottom, Left, Front, Right, Back, with (size - 2)
     * squared entries per face.
     */
    val centers: List<SurfaceMove>

    /**
     * Builds every piece from size alone. Sizes of 2 or less keep the eight corners but leave
     * edges and centers empty.
     */
    constructor(size: Int) : super() {
        this.size = size
        // Only sizes 2 to 7 get size - 2 from this table; any other size, such as 8 or 1, falls to
        // 1. For example, size 5 gives 3, and size 9 gives 1 rather than 7.
        sides = when (size) {
            2 -> 0
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 1
        }

        // The primary constructor builds these eight corners whatever the size. The four Top
        // corners come first, at indices 0 to 3, so buildSized can take exactly the top layer by
        // index; reordering this list changes which pieces buildSized clears.
        corners = listOf(
            TripleSurfaceMove(Surface.Top, Surface.Left, Surface.Front),
            TripleSurfaceMove(Surface.Top, Surface.Left, Surface.Back),
            TripleSurfaceMove(Surface.Top, Surface.Right, Surface.Back),
            TripleSurfaceMove(Surface.Top, Surface.Right, Surface.Front),
            TripleSurfaceMove(Surface.Bottom, Surface.Left, Surface.Front),
            TripleSurfaceMove(Surface.Bottom, Surface.Left, Surface.Back),
            TripleSurfaceMove(Surface.Bottom, Surface.Right, Surface.Back),
            TripleSurfaceMove(Surface.Bottom, Surface.Right, Surface.Front)
        )

        // Each cycle call adds size - 2 pieces for one pair of faces. At size 3 that is one piece
        // per pair, 12 in all. At size 5 it is three per pair, 36 in all.
        edges = if (size > 2)
            // Each pair's block stays together in the concatenation, in the order written here. At
            // size 3 the first four entries are the Top-Left, Top-Back, Top-Right and Top-Front
            // edges, which buildSized relies on. At size 4 the Top-Left pair fills indices 0 and
            // 1.
            cycle(Surface.Top, Surface.Left) +
                cycle(Surface.Top, Surface.Back) +
                cycle(Surface.Top, Surface.Right) +
                cycle(Surface.Top, Surface.Front) +
                cycle(Surface.Front, Surface.Left) +
                cycle(Surface.Left, Surface.Back) +
                cycle(Surface.Right, Surface.Back) +
                cycle(Surface.Front, Surface.Right) +
                cycle(Surface.Left, Surface.Bottom) +
                cycle(Surface.Bottom, Surface.Back) +
                cycle(Surface.Right, Surface.Bottom) +
                cycle(Surface.Front, Surface.Bottom)
        else emptyList()

        // The guard matters because reduce throws on an empty collection, and buildCenterGroups
        // returns an empty list when size - 2 is zero or less.
        centers = if (size > 2) {
            // The inner reduce joins one face's rows into a single list, and the outer reduce
            // joins the six faces. At size 4 each face gives two rows of two, so 4 per face and 24
            // in all. The secondary constructor maps that count back to size 4.
            listOf(
                buildCenterGroups(Surface.Top).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.Bottom).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.Left).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.Front).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.Right).reduce { acc, group -> acc + group },
                buildCenterGroups(Surface.Back).reduce { acc, group -> acc + group }
            ).reduce { acc, group -> acc + group }
        } else emptyList()

        // Runs only after all three lists are assigned, because it reads them. Corners go in
        // first, then edges, then centers. If two pieces share a coordinate, the later put
        // decides what stays.
        register(corners, edges, centers)
    }

    // The cube size is derived from the number of center tiles per face.
    constructor(centers: List<SurfaceMove>, edges: List<EdgeCycle>, corners: List<TripleSurfaceMove>) : super() {
        // Integer division comes first, and the square root is then truncated. 24 centers give 4
        // per face, so the root is 2 and the size is 4. 6 centers give size 3, and an empty list
        // gives size 2. 30 centers give 5 per face, root 2.23, so the size is also 4.
        size = sqrt((centers.size / 6).toDouble()).toInt() + 2
        // The same table as in the primary constructor. Both copies must change together, or the
        // two constructors will disagree on sides for the same size.
        sides = when (size) {
            2 -> 0
            3 -> 1
            4 -> 2
            5 -> 3
            6 -> 4
            7 -> 5
            else -> 1
        }

        // The lists are stored as given. Their lengths are not checked against the derived size,
        // so edges and corners may not match what the primary constructor would build for that
        // size.
        this.centers = centers
        this.edges = edges
        this.corners = corners
        register(corners, edges, centers)
    }

    /**
     * Returns one inner list per x, each holding the y values from 0 to size - 3, all on the given
     * surface. Callers flatten it with reduce, so they must not call it for sizes of 2 or less.
     */
    fun buildCenterGroups(surface: Surface) = ((0 until size - 2).map { x -> (0 until size - 2).map { y -> SurfaceMove(surface, x, y) } })
    /**
     * Produces the indices 0 to size - 3 for one pair of faces, in that order. The pair's order is
     * kept as passed, so cycle(Front, Left) and cycle(Left, Front) build differently named pieces.
     */
    fun cycle(s1: Surface, s2: Surface) = (0 until size - 2).map { index -> EdgeCycle(s1, s2, index) }
    /**
     * Indexes every piece by its coordinate in childModels. The secondary constructor takes
     * caller-supplied lists, so it depends on this step as well.
     */
    fun register(corners: List<TripleSurfaceMove>, edges: List<EdgeCycle>, centers: List<SurfaceMove>) {
        // Nothing is cleared first, so a second call on the same graph adds entries to childModels
        // or overwrites existing ones rather than replacing the whole map.
        corners.forEach {
            childModels[it.coordinate] = it
        }
        edges.forEach {
            childModels[it.coordinate] = it
        }
        centers.forEach {
            childModels[it.coordinate] = it
        }
    }

    /**
     * Every builder creates its own TileGraph(3) and returns that same instance after changing it.
     * The builders share no state, so each call yields an independent graph.
     */
    companion object Builder {

        /**
         * The arrows of buildVariant and buildPattern name the sides as the first corner and edge
         * lists did, Front and Right the other way round; they are named as the lists name them now.
         */
        private fun sidesRenamed(arrows: List<Position>) = arrows.map { (it as ArrowExtra).copy(start = sidesRenamed(it.start), end = sidesRenamed(it.end)) }

        /**
         * Swaps Front and Right in each piece and leaves the other surfaces alone; applying it
         * twice gives back the original names. EdgeSlot(Top, Front, 0) becomes EdgeSlot(Top,
         * Right, 0) with its layer kept. Any other slot is rebuilt as a TripleSurface from its
         * first three pieces, so TripleSurface(Top, Front, Right) becomes TripleSurface(Top,
         * Right, Front). A non-edge slot needs at least three pieces, and every piece must be a
         * Surface for the cast to succeed.
         */
        private fun sidesRenamed(slot: Coordinate<*>) = slot.pieces.map { if (it == Surface.Front) Surface.Right else if (it == Surface.Right) Surface.Front else it as Surface }
            .let { if (slot is EdgeSlot) EdgeSlot(it[0], it[1], slot.layer) else TripleSurface(it[0], it[1], it[2]) }

        /**
         * On the default size-3 graph, each edge whose colors map has a Top key keeps only its Top
         * color. Corners and centers are not touched, and this builder sets no extras.
         */
        fun buildBase() = TileGraph(3)
            .let { cube ->
                cube.edges
                    .filter { it.colors.containsKey(Surface.Top) }
                    .forEach { edge ->
                        edge.colors.forEach { (surface, _) ->
                            if (surface != Surface.Top) {
                                // Called once for each side of the edge other than Top, so the Top
                                // color is left as it was.
                                edge.resetColor(surface)
                            }
                        }
                    }
                cube
            }

        /**
         * Clears all four Top corners completely with the no-argument resetColor. It also clears
         * every edge except the Bottom edges and one middle-layer edge. Centers and Bottom corners
         * keep their colors, and no extras are set.
         */
        fun buildCompacted() = TileGraph(3)
            .let { cube ->
                cube.corners
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { it.resetColor() }
                // An edge is kept when it touches Bottom, or when its combined mask is exactly the
                // Right and Front masks ORed together. Infix or binds tighter than ==, so the OR
                // is computed before the comparison. A Top-Right-Front mask would include Top as
                // well, so only the edge between Front and Right alone matches.
                cube.edges
                    .filter { !(it.hasSurface(Surface.Bottom) || it.combinedMask() == Surface.Right.bitMask or Surface.Front.bitMask) }
                    .forEach { it.resetColor() }
                cube
            }

        /**
         * The parameter is an index, not a cube size: the graph built here is always size 3, or
         * comes from buildPattern for indices outside 0 to 9.
         */
        fun buildSized(size: Int): TileGraph {
            // Indices beyond 0..9 fall back to a top-layer pattern
            if (size !in 0..9) {
                // For example, 12 gives buildPattern(19) and 13 gives buildPattern(0). Any index
                // not listed, including negatives, 9 is not among them since it stays in range,
                // and 16 and up, gives buildPattern(3).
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
            // Each in-range index picks the value passed to RotateOp: 2 gives 0, and 9 reaches the
            // else branch and gives 24.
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
                    // This replaces whatever extras the new graph had. ScaleOp gets 0 for indices
                    // 0 to 2 and 1 for 3 to 9. For example, index 1 gives RotateOp(47) and
                    // ScaleOp(0), and index 5 gives RotateOp(26) and ScaleOp(1).
                    this.extras = (
                            listOf(
                                RotateOp(offset),
                                ScaleOp(if (size < 3) 0 else 1)
                            )
                        )

                    (0 until 4).map { corners[it] }.forEach { if (size < 3) it.resetColor() else
                        it.colors.forEach { (surface, _) ->
                            if (surface != Surface.Top) {
                                // This branch runs only for indices 3 to 9 and keeps each top
                                // corner's Top color. Indices 0 to 2 clear the whole corner
                                // instead. The corners are taken as corners[0] to corners[3],
                                // which are the Top corners only because of the order in the
                                // primary constructor.
                                it.resetColor(surface)
                            } } }
                    (0 until 4).map { edges[it] }.forEach {
                        it.colors.forEach { (surface, _) ->
                            if (surface != Surface.Top) {
                                it.resetColor(surface)
                            } } }
                    // Returns the same graph that run received, now carrying the changed colors
                    // and extras.
                    this
                }
        }

        /**
         * Colors are left as built. Only extras change: the index picks a list of arrows between
         * top-layer slots, and the list is then renamed. An index outside 0 to 20 yields an empty
         * list, which renaming leaves empty.
         */
        fun buildVariant(list: Int) = TileGraph(3)
            .run {
                extras = (
                    when (list) {
                        // Three edges joined in a loop, Front to Left to Right and back to Front.
                        // After renaming, the loop runs from the Right edge to the Left edge to
                        // the Front edge.
                        0 -> {
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            listOf(
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // The same three edges as case 0 with every arrow reversed. After
                        // renaming, the loop runs Right, Front, Left.
                        1 -> {
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            listOf(
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // Two pairs of opposite arrows: Back with Right, and Front with Left.
                        // After renaming, the pairs are Back with Front, and Right with Left.
                        2 -> {
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // Opposite edges paired: Back with Front, and Right with Left. After
                        // renaming, the pairs become Back with Right, and Front with Left.
                        3 -> {
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // A 3-cycle of corners. Each corner is named by the surfaces given to
                        // CornerSlot, in the first lists' side names (see sidesRenamed).
                        4 -> {
                            // These triples name opposite faces together, such as Back and Front.
                            // After renaming, backFrontCorner is TripleSurface(Top, Back, Right),
                            // frontRightCorner is (Top, Right, Front) and rightLeftCorner is (Top,
                            // Front, Left).
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, backFrontCorner, Surface.Top)
                            )
                        }
                        // The same three corners as case 4 with the loop reversed: backFront to
                        // rightLeft to frontRight and back again.
                        5 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top)
                            )
                        }
                        // Two pairs of corner arrows: backFront with frontRight, and rightLeft
                        // with leftBack. After renaming, these are (Top, Back, Right) with (Top,
                        // Right, Front), and (Top, Front, Left) with (Top, Left, Back), where
                        // leftBack keeps its names.
                        6 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val leftBackCorner = TripleSurface(Surface.Top, Surface.Left, Surface.Back)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, leftBackCorner, Surface.Top),
                                ArrowExtra(leftBackCorner, Surface.Top, rightLeftCorner, Surface.Top)
                            )
                        }
                        // One corner pair and one edge pair. The edge pair Left with Front becomes
                        // Left with Right after renaming.
                        7 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top)
                            )
                        }
                        // Corner pair as in case 7. The edge pair Back with Right becomes Back
                        // with Front after renaming.
                        8 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // backLeftCorner has neither Front nor Right, so renaming leaves it as is.
                        // Its partner becomes (Top, Right, Front), and the edge pair Back with
                        // Front becomes Back with Right.
                        9 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // The same corners as case 9. The edge pair Back with Left is untouched by
                        // renaming.
                        10 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // rightLeftCorner becomes (Top, Front, Left) after renaming. The edge pair
                        // Right with Front only swaps names, so it stays the same two edges.
                        11 -> {
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // Corner pair as in case 7. The edge pair is Right with Front, which
                        // renaming maps onto itself.
                        12 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // backFront with backLeft, which after renaming is (Top, Back, Right) with
                        // (Top, Back, Left), plus the Right and Front edge pair.
                        13 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // Corner pair as in case 7. The edge pair Back with Left is unchanged by
                        // renaming.
                        14 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // One corner loop and one edge loop, three arrows each. After renaming,
                        // the corners run (Top, Right, Front), (Top, Back, Left), (Top, Front,
                        // Left), and the edges run Right, Front, Left.
                        15 -> {
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // frontBackCorner becomes (Top, Right, Back) after renaming, followed by
                        // (Top, Front, Left) and (Top, Back, Left). The edge loop Right, Back,
                        // Left becomes Front, Back, Left.
                        16 -> {
                            val frontBackCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Back)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontBackCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, frontBackCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // The same corner loop as case 16. The edge loop Front, Back, Left becomes
                        // Right, Back, Left after renaming.
                        17 -> {
                            val frontBackCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Back)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontBackCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, frontBackCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // The same corner loop as case 15. The edge loop Back, Right, Left becomes
                        // Back, Front, Left after renaming.
                        18 -> {
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // Corner pair as in case 9. The edge pair Front with Left becomes Right
                        // with Left after renaming.
                        19 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // leftRightCorner becomes (Top, Left, Front) and backFrontCorner becomes
                        // (Top, Back, Right). The edge pair Front with Left becomes Right with
                        // Left.
                        20 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val leftRightCorner = TripleSurface(Surface.Top, Surface.Left, Surface.Right)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, leftRightCorner, Surface.Top),
                                ArrowExtra(leftRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        else -> emptyList()
                    }
                )
                // This must come after the when, because it reads the extras just assigned.
                // sidesRenamed casts every element to ArrowExtra, which holds for every list this
                // when builds.
                extras = sidesRenamed(extras)
                this
            }

        /**
         * In each corner, edge and center that has a Top side, every color except Top is reset.
         * Pieces without Top are left alone, and no extras are set.
         */
        fun buildPruned() = TileGraph(3)
            .run {
                // filter builds a new collection before resetColor runs, so the loop walks that
                // copy rather than the colors being changed.
                corners
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { corner ->
                        corner.colors
                            .filter { (surface, _) -> surface != Surface.Top }
                            .forEach { (surface, _) -> corner.resetColor(surface) }
                    }
                edges
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { edge ->
                        edge.colors
                            .filter { (surface, _) -> surface != Surface.Top }
                            .forEach { (surface, _) -> edge.resetColor(surface) }
                    }
                // Applies the same rule to centers, so a center's colors change only if it has a
                // Top side and also a side other than Top.
                centers
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { center ->
                        center.colors
                            .filter { (surface, _) -> surface != Surface.Top }
                            .forEach { (surface, _) -> center.resetColor(surface) }
                    }
                this
            }

        /**
         * Clears colors the same way buildPruned does, for corners, edges and centers with a Top
         * side. It also sets extras with the index passed straight to RotateOp and a fixed
         * ScaleOp(1).
         */
        fun buildFromList(listIndex: Int) = TileGraph(3)
            .run {
                // Unlike buildSized, no table sits between the index and RotateOp, so
                // buildFromList(20) passes 20 while buildSized(3) also reaches RotateOp(20).
                extras = (
                    listOf(
                        RotateOp(listIndex),
                        ScaleOp(1)
                    )
                )

                // Keeps only the Top color of each top-layer corner. The edge and center blocks
                // below follow the same pattern.
                corners.filter { it.hasSurface(Surface.Top) }.forEach { corner ->
                    corner.colors
                        .filter { (surface, _) -> surface != Surface.Top }
                        .forEach { (surface, _) -> corner.resetColor(surface) }
                }
                edges.filter { it.hasSurface(Surface.Top) }.forEach { edge ->
                    edge.colors
                        .filter { (surface, _) -> surface != Surface.Top }
                        .forEach { (surface, _) -> edge.resetColor(surface) }
                }
                centers.filter { it.hasSurface(Surface.Top) }.forEach { center ->
                    center.colors
                        .filter { (surface, _) -> surface != Surface.Top }
                        .forEach { (surface, _) -> center.resetColor(surface) }
                }
                this
            }

        /**
         * Builds arrow lists on a plain size-3 graph, as buildVariant does, and renames them at
         * the end. Cases 7, 9, 10, 12, 13 and 15 to 20 hold the same arrows as buildVariant's
         * cases with those numbers. The other cases differ, so editing one builder does not change
         * the other. buildSized also calls this for indices outside 0 to 9.
         */
        fun buildPattern(pattern: Int) = TileGraph(3)
            .run {
                extras = (
                    when (pattern) {
                        // An edge loop Front, Back, Left. After renaming it runs Right, Back,
                        // Left.
                        0 -> {
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // The same three edges as case 0 in reverse order. After renaming it runs
                        // Right, Left, Back.
                        1 -> {
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            listOf(
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // The same arrows as buildVariant case 2.
                        2 -> {
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        // The same four arrows as buildVariant case 3, with the last two listed in
                        // the other order.
                        3 -> {
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            listOf(
                                ArrowExtra(backEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top)
                            )
                        }
                        // A corner loop that, after renaming, runs (Top, Back, Right), (Top,
                        // Right, Front), (Top, Back, Left).
                        4 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top)
                            )
                        }
                        // After renaming, the loop runs (Top, Back, Right), (Top, Left, Back),
                        // (Top, Front, Right). leftBackCorner keeps its names.
                        5 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val leftBackCorner = TripleSurface(Surface.Top, Surface.Left, Surface.Back)
                            val rightFrontCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Front)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, leftBackCorner, Surface.Top),
                                ArrowExtra(leftBackCorner, Surface.Top, rightFrontCorner, Surface.Top),
                                ArrowExtra(rightFrontCorner, Surface.Top, backFrontCorner, Surface.Top)
                            )
                        }
                        // After renaming, the two corner pairs are (Top, Back, Right) with (Top,
                        // Back, Left), and (Top, Front, Left) with (Top, Front, Right).
                        6 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val rightFrontCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Front)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, rightFrontCorner, Surface.Top),
                                ArrowExtra(rightFrontCorner, Surface.Top, rightLeftCorner, Surface.Top)
                            )
                        }
                        // The same arrows as buildVariant case 7.
                        7 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top)
                            )
                        }
                        // The corner pair becomes (Top, Back, Right) with (Top, Back, Left) after
                        // renaming. The edge pair Left with Front becomes Left with Right.
                        8 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top)
                            )
                        }
                        // The same arrows as buildVariant case 9.
                        9 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        10 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        // rightLeftCorner becomes (Top, Front, Left), paired with the unchanged
                        // backLeftCorner. The edge pair Right with Left becomes Front with Left.
                        11 -> {
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(rightLeftCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // The same arrows as buildVariant case 12.
                        12 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        13 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, frontEdge, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // The corner pair as in case 8 here. The edge pair Right with Left becomes
                        // Front with Left after renaming.
                        14 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        // Cases 15 to 20 repeat buildVariant's cases of the same numbers, arrow
                        // for arrow.
                        15 -> {
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        16 -> {
                            val frontBackCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Back)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontBackCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, frontBackCorner, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, rightEdge, Surface.Top)
                            )
                        }
                        17 -> {
                            val frontBackCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Back)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontBackCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, frontBackCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, backEdge, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        18 -> {
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val rightLeftCorner = TripleSurface(Surface.Top, Surface.Right, Surface.Left)
                            val backEdge = EdgeSlot(Surface.Top, Surface.Back, 0)
                            val rightEdge = EdgeSlot(Surface.Top, Surface.Right, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(backLeftCorner, Surface.Top, rightLeftCorner, Surface.Top),
                                ArrowExtra(rightLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(backEdge, Surface.Top, rightEdge, Surface.Top),
                                ArrowExtra(rightEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, backEdge, Surface.Top)
                            )
                        }
                        19 -> {
                            val backLeftCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Left)
                            val frontRightCorner = TripleSurface(Surface.Top, Surface.Front, Surface.Right)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backLeftCorner, Surface.Top, frontRightCorner, Surface.Top),
                                ArrowExtra(frontRightCorner, Surface.Top, backLeftCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        20 -> {
                            val backFrontCorner = TripleSurface(Surface.Top, Surface.Back, Surface.Front)
                            val leftRightCorner = TripleSurface(Surface.Top, Surface.Left, Surface.Right)
                            val frontEdge = EdgeSlot(Surface.Top, Surface.Front, 0)
                            val leftEdge = EdgeSlot(Surface.Top, Surface.Left, 0)
                            listOf(
                                ArrowExtra(backFrontCorner, Surface.Top, leftRightCorner, Surface.Top),
                                ArrowExtra(leftRightCorner, Surface.Top, backFrontCorner, Surface.Top),
                                ArrowExtra(frontEdge, Surface.Top, leftEdge, Surface.Top),
                                ArrowExtra(leftEdge, Surface.Top, frontEdge, Surface.Top)
                            )
                        }
                        else -> emptyList()
                    }
                )
                // The same final step as in buildVariant. An index outside 0 to 20 leaves extras
                // empty.
                extras = sidesRenamed(extras)
                this
            }

        /**
         * The same color clearing as buildPruned, but only for corners and edges: centers keep
         * every color, and no extras are set.
         */
        fun buildFiltered() = TileGraph(3)
            .run {
                corners
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { corner ->
                        corner.colors
                            .filter { (surface, _) -> surface != Surface.Top }
                            .forEach { (surface, _) -> corner.resetColor(surface) }
                    }

                // Each edge with a Top side keeps only its Top color. The filter on colors again
                // makes a separate collection for the reset loop.
                edges
                    .filter { it.hasSurface(Surface.Top) }
                    .forEach { edge ->
                        edge.colors
                            .filter { (surface, _) -> surface != Surface.Top }
                            .forEach { (surface, _) -> edge.resetColor(surface) }
                    }
                // Returns the graph that run received, with only the corner and edge colors
                // changed.
                this
            }
    }
}

/*
 * Models an NxN cube as renderer pieces: 8 corners, 12 edge strips and 6 center grids, each
 * carrying a face-to-color map. A turn moves no pieces; it shifts color maps around 4-cycles of
 * pieces. Each turn-style CaseActions override calls applyLayerCycles with three lambdas, which
 * pass groups of four pieces to a turnXxxCubes method, then applyToCubes, then a Reorient object.
 * Some overrides just chain two of those turns. loadScramble fills the lateinit piece fields,
 * either from a parsed TileGraph or with a fresh default set, and they must be set before any turn
 * runs; the companion's parseMoves turns notation text into a Move list.
 */
package app.cube.piece2

import androidx.collection.ArrayMap
import app.cube.algorithm.parseGroups
import app.cube.algorithm2.Surface
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.applyAlgorithm as applyMove
import app.cube.model.shape.combineFlags
import app.cube2.CubeRenderer
import app.cube2.Face
import app.cube2.FaceColor
import app.cube2.FaceMapper
import app.cube2.Move
import app.cube2.fromNotation
import app.session.callbacks.CaseActions
import unnamed.ArgPairFactory
import unnamed.ItemFactory

/**
 * A Rubik's Cube of size NxN.
 * Holds references to sub-CubeRenderer pieces: corners, edges, centers.
 */
open class NxnCube(@JvmField val size: Int) : CaseActions {
    /**
     * Cycles corners 0,3,2,1 (the slots loadScramble fills with the Top corners), every ring of
     * center grid 0 and edge strips 0,3,2,1 through ReorientYCw. With applyToCubes this gives
     * corner 3 the remapped map of corner 0, corner 2 that of 3, and so on back to 0.
     */
    override fun clearSelection() = applyLayerCycles(
        { turnFrontCubes(*intArrayOf(0, 3, 2, 1).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnFrontCubes(*arrayOf(
            centers[0][i1][i1 + j], centers[0][i2 - j][i1], centers[0][i2][i2 - j], centers[0][i1 + j][i2]
        )) },
        { r, l -> turnFrontCubes(*intArrayOf(0, 3, 2, 1).map { edges[it] }.run {
            // The first two strips are read at r and the last two at l = n-1-r. For n=3 and r=0
            // the cycle is up[0], right[0], down[2], left[2], so position runs in reverse along
            // the last two strips.
            val (up, right, down, left) = this
            arrayOf(up[r], right[r], down[l], left[l])
        }) }
    )

    /**
     * Two turns in order: the Top-slot turn of clearSelection, then the Bottom-slot turn of
     * dismissDialog, both with ReorientYCw.
     */
    override fun reloadCases()   { clearSelection(); dismissDialog() }
    /**
     * Right-slot turn (closeView), then Left-slot turn (saveChanges), both with ReorientXCw.
     */
    override fun refreshGroups() { closeView(); saveChanges() }
    /**
     * Top-slot turn, then Bottom-slot turn, both with ReorientYCcw.
     */
    override fun showEmptyState()  { showErrorState(); undoAction() }
    /**
     * Right-slot turn: corners 3,7,6,2, center grid 3 and edges 2,7,10,6 (Top-Right, Right-Front,
     * Bottom-Right, Back-Right in loadScramble's slots) through ReorientXCcw.
     */
    override fun hideProgress()    = applyLayerCycles(
        { turnRightCubes(*intArrayOf(3, 7, 6, 2).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnRightCubes(*arrayOf(
            centers[3][i1][i1 + j], centers[3][i2 - j][i1], centers[3][i2][i2 - j], centers[3][i1 + j][i2]
        )) },
        { r, l -> turnRightCubes(*intArrayOf(2, 7, 10, 6).map { edges[it] }.run {
            // First two strips at r, last two at the mirrored index l.
            val (a, b, c, d) = this
            arrayOf(a[r], b[r], c[l], d[l])
        }) }
    )
    /**
     * Left-slot turn through ReorientXCcw: corners 0,4,5,1, grid 2 and edges 0,4,8,5. This center
     * lambda walks the ring in the opposite order to the one in hideProgress.
     */
    override fun notifyChanged()  = applyLayerCycles(
        { turnRightCubes(*intArrayOf(0, 4, 5, 1).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnRightCubes(*arrayOf(
            centers[2][i1][i1 + j], centers[2][i1 + j][i2], centers[2][i2][i2 - j], centers[2][i2 - j][i1]
        )) },
        { r, l -> turnRightCubes(*intArrayOf(0, 4, 8, 5).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[r], c[l], d[l])
        }) }
    )
    /**
     * Bottom-slot turn through ReorientYCw: corners 4,7,6,5, grid 1 and edges 8,11,10,9.
     */
    override fun dismissDialog()  { applyLayerCycles(
        { turnFrontCubes(*intArrayOf(4, 7, 6, 5).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnFrontCubes(*arrayOf(
            centers[1][i1][i1 + j], centers[1][i1 + j][i2], centers[1][i2][i2 - j], centers[1][i2 - j][i1]
        )) },
        { r, l -> turnFrontCubes(*intArrayOf(8, 11, 10, 9).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[r], c[l], d[l])
        }) }
    ) }

    /**
     * Indexed [grid][row][col]. The default build makes 6 grids of (size-2)x(size-2); after a
     * TileGraph load each grid is 1x1; when size <= 2 it is empty.
     */
    lateinit var centers: Array<Array<Array<CubeRenderer>>>
    /**
     * 12 strips, each of size-2 pieces by default and 1 piece after a TileGraph load.
     */
    lateinit var edges: Array<Array<CubeRenderer>>
    /**
     * Eight corners, held in slots 0..7 by position; the turn methods address them by these slot
     * numbers.
     */
    lateinit var corners: Array<CubeRenderer>
    /**
     * Right-slot turn through ReorientXCw, cycling corners in the reverse order of hideProgress.
     * This edge lambda names its parameters (l, r), so the first argument e binds to l: a and d
     * are read at n-1-e, b and c at e.
     */
    override fun closeView()       { applyLayerCycles(
        { turnDownCubes(*intArrayOf(3, 2, 6, 7).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnDownCubes(*arrayOf(
            centers[3][i1][i1 + j], centers[3][i1 + j][i2], centers[3][i2][i2 - j], centers[3][i2 - j][i1]
        )) },
        { l, r -> turnDownCubes(*intArrayOf(2, 6, 10, 7).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }

    /**
     * Front-slot turn (finishSync), then Back-slot turn (startSync), both with ReorientZCcw.
     */
    override fun reset()            { finishSync(); startSync() }
    /**
     * Front-slot turn (stopSync), then Back-slot turn (retryLoad), both with ReorientZCw.
     */
    override fun selectAll()             { stopSync(); retryLoad() }
    /**
     * Bottom-slot turn through ReorientYCcw: corners 4,5,6,7, grid 1 and edges 8,9,10,11.
     */
    override fun undoAction()            { applyLayerCycles(
        { turnUpCubes(*intArrayOf(4, 5, 6, 7).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnUpCubes(*arrayOf(
            centers[1][i1][i1 + j], centers[1][i2 - j][i1], centers[1][i2][i2 - j], centers[1][i1 + j][i2]
        )) },
        { r, l -> turnUpCubes(*intArrayOf(8, 9, 10, 11).map { edges[it] }.run {
            // Strips a and d are read at r, b and c at l.
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }

    /**
     * Left-slot turn through ReorientXCw: corners 0,1,5,4, grid 2 and edges 0,5,8,4.
     */
    override fun saveChanges()  { applyLayerCycles(
        { turnDownCubes(*intArrayOf(0, 1, 5, 4).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnDownCubes(*arrayOf(
            centers[2][i1][i1 + j], centers[2][i2 - j][i1], centers[2][i2][i2 - j], centers[2][i1 + j][i2]
        )) },
        { r, l -> turnDownCubes(*intArrayOf(0, 5, 8, 4).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }
    /**
     * Back-slot turn through ReorientZCw: corners 1,5,6,2, grid 5 and edges 1,5,9,6.
     */
    override fun retryLoad() { applyLayerCycles(
        { turnBackCubes(*intArrayOf(1, 5, 6, 2).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnBackCubes(*arrayOf(
            centers[5][i1][i1 + j], centers[5][i1 + j][i2], centers[5][i2][i2 - j], centers[5][i2 - j][i1]
        )) },
        { r, l -> turnBackCubes(*intArrayOf(1, 5, 9, 6).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }
    /**
     * Right-slot turn, then Left-slot turn, both with ReorientXCcw.
     */
    override fun refreshView()   { hideProgress(); notifyChanged() }
    /**
     * Back-slot turn through ReorientZCcw: corners 1,2,6,5, grid 5 and edges 1,6,9,5.
     */
    override fun startSync()     { applyLayerCycles(
        { turnLeftCubes(*intArrayOf(1, 2, 6, 5).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnLeftCubes(*arrayOf(
            centers[5][i1][i1 + j], centers[5][i2 - j][i1], centers[5][i2][i2 - j], centers[5][i1 + j][i2]
        )) },
        { r, l -> turnLeftCubes(*intArrayOf(1, 6, 9, 5).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[r], c[l], d[l])
        }) }
    ) }

    /**
     * Front-slot turn through ReorientZCcw: corners 0,3,7,4, grid 4 and edges 3,7,11,4.
     */
    override fun finishSync()  { applyLayerCycles(
        { turnLeftCubes(*intArrayOf(0, 3, 7, 4).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnLeftCubes(*arrayOf(
            centers[4][i1][i1 + j], centers[4][i1 + j][i2], centers[4][i2][i2 - j], centers[4][i2 - j][i1]
        )) },
        { r, l -> turnLeftCubes(*intArrayOf(3, 7, 11, 4).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[r], c[l], d[l])
        }) }
    ) }

    /**
     * Front-slot turn through ReorientZCw: corners 0,4,7,3, grid 4 and edges 3,4,11,7.
     */
    override fun stopSync()   { applyLayerCycles(
        { turnBackCubes(*intArrayOf(0, 4, 7, 3).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnBackCubes(*arrayOf(
            centers[4][i1][i1 + j], centers[4][i2 - j][i1], centers[4][i2][i2 - j], centers[4][i1 + j][i2]
        )) },
        { r, l -> turnBackCubes(*intArrayOf(3, 4, 11, 7).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }

    /**
     * Top-slot turn through ReorientYCcw: corners 0,1,2,3, grid 0 and edges 0,1,2,3.
     */
    override fun showErrorState() { applyLayerCycles(
        { turnUpCubes(*intArrayOf(0, 1, 2, 3).map { corners[it] }.toTypedArray()) },
        { i1, i2, j -> turnUpCubes(*arrayOf(
            centers[0][i1][i1 + j], centers[0][i1 + j][i2], centers[0][i2][i2 - j], centers[0][i2 - j][i1]
        )) },
        { r, l -> turnUpCubes(*intArrayOf(0, 1, 2, 3).map { edges[it] }.run {
            val (a, b, c, d) = this
            arrayOf(a[r], b[l], c[l], d[r])
        }) }
    ) }

    /**
     * Cycles the color maps along [cubes]: each cube takes its predecessor's map
     * remapped by [remap], and the first cube takes the last one's.
     */
    fun applyToCubes(cubes: Array<CubeRenderer>, remap: (CubeRenderer) -> ArrayMap<Face, FaceColor>) {
        // With zero or one cube there is nothing to cycle, so no map changes.
        if (cubes.size < 2) return
        // Captured first because the loop overwrites the last cube before anything else.
        val list = remap(cubes.last())
        for (i in 0 until cubes.size - 1) {
            // index runs from size-1 down to 1, so each predecessor is read before it is
            // overwritten. For cubes A,B,C,D with maps a,b,c,d the result is D=r(c), C=r(b),
            // B=r(a), then A=r(d).
            val index = -i + cubes.size - 1
            cubes[index].setColorMap(remap(cubes[index - 1]))
        }
        // Closes the cycle with the map saved before the loop.
        cubes[0].setColorMap(list)
    }

    /**
     * Each turn method copies its varargs into a new array and pairs it with one remap: Up uses
     * YCcw, Down XCw, Left ZCcw, Right XCcw, Front YCw and Back ZCw. The argument order sets the
     * cycle direction.
     */
    fun turnUpCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientYCcw)
    }
    fun turnDownCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientXCw)
    }
    fun turnLeftCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientZCcw)
    }
    fun turnRightCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientXCcw)
    }

    fun turnFrontCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientYCw)
    }
    fun turnBackCubes(vararg cubes: CubeRenderer) {
        applyToCubes(arrayOf(*cubes), ReorientZCw)
    }

    /**
     * Runs one layer turn: the corners first, then each ring of centers, then the edges.
     */
    private fun applyLayerCycles(
        corners: () -> Unit,
        centers: (Int, Int, Int) -> Unit,
        edges:   (Int, Int) -> Unit
    ) {
        // Corners turn for every size. Centers and edges exist only when size > 2.
        corners()
        if (size > 2) {
            // The parameters shadow the fields, so this.edges is needed here. n is the length of
            // the first strip: size-2 after the default build, 1 after a TileGraph load.
            val n = this.edges[0].size
            // Ring c pairs i1=c with i2=n-1-c and takes n-1-2c steps j. For n=3 there is one ring:
            // j=0 cycles (0,0),(2,0),(2,2),(0,2), and j=1 cycles (0,1),(1,0),(2,1),(1,2). The
            // middle cell of an odd grid belongs to no ring and is not passed on.
            repeat(n / 2) { c -> repeat(n - 1 - 2 * c) { d -> centers(c, n - 1 - c, d) } }
            // e runs over 0..n-1 with its mirror n-1-e; for n=3 the pairs are (0,2),(1,1),(2,0).
            repeat(n) { e -> edges(e, n - e - 1) }
        }
    }

    /**
     * Factory receives (row, col). Only called when size > 2, since smaller sizes would give a
     * negative array size.
     */
    fun buildCenterGrid(factory: (Int, Int) -> CubeRenderer) = Array(size - 2) { i -> Array(size - 2) { j -> factory(i, j) } }
    fun buildEdgeRing(factory: (Int) -> CubeRenderer) = Array(size - 2) { i -> factory(i) }

    /**
     * Fills corners, edges and centers either from a parsed TileGraph or, when parsing yields
     * nothing usable, with default pieces built for this.size.
     */
    fun loadScramble(scramble: String) {
        // model is null when parseGroups returns null; any model that is not a TileGraph also
        // takes the default path.
        val shape = parseGroups(scramble)?.model
        (if (shape is TileGraph) {
            // Temporary cube that only carries the three arrays; only its arrays are copied to
            // this, so this.size keeps its value.
            val dataCube = NxnCube(shape.size)
            val corners = arrayOfNulls<CubeRenderer>(
                8
            ).also { array ->
                shape.corners.forEach { d ->
                    val mask = d.combinedMask()
                    when {
                        mask == combineFlags(Surface.Top, Surface.Front, Surface.Left)  -> array[0] = CornerUpLeftFront(shape.size,  FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Top, Surface.Left, Surface.Back)   -> array[1] = CornerUpLeftBack(shape.size,    FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Top, Surface.Back, Surface.Right)  -> array[2] = CornerUpRightBack(shape.size,   FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Top, Surface.Right, Surface.Front) -> array[3] = CornerUpRightFront(shape.size,  FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Bottom, Surface.Front, Surface.Left) -> array[4] = CornerDownLeftFront(shape.size, FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Bottom, Surface.Left, Surface.Back)   -> array[5] = CornerDownLeftBack(shape.size, FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Bottom, Surface.Back, Surface.Right)  -> array[6] = CornerDownRightBack(shape.size, FaceMapper.toDirectionMap(d.colors))
                        mask == combineFlags(Surface.Bottom, Surface.Right, Surface.Front) -> array[7] = CornerDownRightFront(shape.size, FaceMapper.toDirectionMap(d.colors))
                    }
                }
            }.filterNotNull().toTypedArray()
            // Slot is chosen by the first key of the center's color map; an empty map makes
            // first() throw NoSuchElementException.
            val centers = arrayOfNulls<CubeRenderer>(
                6
            ).also { array ->
                shape.centers.forEach { d ->
                    when (d.colors.keys.first()) {
                        Surface.Top   -> array[0] = SidePieceUp(shape.size,    0, 0, FaceMapper.toDirectionMap(d.colors))
                        Surface.Bottom -> array[1] = SidePieceDown(shape.size,  0, 0, FaceMapper.toDirectionMap(d.colors))
                        Surface.Left  -> array[2] = SidePieceLeft(shape.size,  0, 0, FaceMapper.toDirectionMap(d.colors))
                        Surface.Right -> array[3] = DiagonalFaceShape(shape.size, 0, 0, FaceMapper.toDirectionMap(d.colors))
                        Surface.Front -> array[4] = SidePieceFront(shape.size, 0, 0, FaceMapper.toDirectionMap(d.colors))
                        Surface.Back  -> array[5] = SidePieceBack(shape.size,   0, 0, FaceMapper.toDirectionMap(d.colors))
                    }
                }
            }.filterNotNull().toTypedArray()
            // Slot is chosen by the combined flags of both surfaces; unmatched combinations are
            // skipped.
            val edges = arrayOfNulls<CubeRenderer>(
                12
            ).also { array ->
                shape.edges.forEach { d ->
                    when (combineFlags(*d.colors.keys.toTypedArray<Surface>())) {
                        combineFlags(Surface.Top, Surface.Front) -> array[3] = EdgeUpFront(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Top, Surface.Left)  -> array[0] = EdgeUpLeft(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Top, Surface.Back)   -> array[1] = TriangleFaceShapeC(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Top, Surface.Right)  -> array[2] = EdgeUpRight(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Front, Surface.Left)  -> array[4] = EdgeFrontLeft(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Left, Surface.Back)   -> array[5] = EdgeLeftBack(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Back, Surface.Right)  -> array[6] = TriangleFaceShapeA(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Right, Surface.Front) -> array[7] = EdgeRightFront(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Bottom, Surface.Front) -> array[11] = EdgeFrontDown(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Bottom, Surface.Left)  -> array[8] = EdgeLeftDown(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Bottom, Surface.Back)   -> array[9] = EdgeDownBack(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                        combineFlags(Surface.Bottom, Surface.Right)  -> array[10] = TriangleFaceShapeB(shape.size, 0, FaceMapper.toDirectionMap(d.colors))
                    }
                }
            }.filterNotNull().toTypedArray()
            // filterNotNull compacts the arrays, so a missing piece shifts later pieces to lower
            // indices.
            dataCube.corners = corners
            // Each center becomes a 1x1 grid and each edge a one-piece strip, so applyLayerCycles
            // sees n = 1.
            dataCube.centers = centers.map {
                arrayOf(arrayOf(it))
            }.toTypedArray()
            dataCube.edges = edges.map {
                arrayOf(it)
            }.toTypedArray()
            dataCube
        } else null)?.also {
            // Copies the built arrays onto this cube; the also block runs only when a TileGraph
            // was built.
            centers = it.centers
            edges = it.edges
            corners = it.corners
        } ?: run {
            // Default path: corners get null color maps, slot k holding the same corner class that
            // the TileGraph path puts there.
            corners = Array(8) {
                when (it) {
                    0 -> CornerUpLeftFront(size,  null)
                    1 -> CornerUpLeftBack(size,    null)
                    2 -> CornerUpRightBack(size,   null)
                    3 -> CornerUpRightFront(size,  null)
                    4 -> CornerDownLeftFront(size, null)
                    5 -> CornerDownLeftBack(size,  null)
                    6 -> CornerDownRightBack(size, null)
                    7 -> CornerDownRightFront(size,null)
                    else -> null!!
                }
            }
            // Sizes 2 and below get no center grids; applyLayerCycles skips centers and edges for
            // them.
            centers = if (size > 2) {
                Array(6) {
                    when (it) {
                        // Grid k is built with ArgPairFactory(k, this).
                        0    -> buildCenterGrid(ArgPairFactory(0, this))
                        1    -> buildCenterGrid(ArgPairFactory(1, this))
                        2  -> buildCenterGrid(ArgPairFactory(2, this))
                        3 -> buildCenterGrid(ArgPairFactory(3, this))
                        4    -> buildCenterGrid(ArgPairFactory(4, this))
                        5   -> buildCenterGrid(ArgPairFactory(5, this))
                        else -> null!!
                    }
                }
            } else emptyArray()
            // No edge strips for size <= 2.
            edges = if (size > 2) {
                Array(12) {
                    when (it) {
                        // Strip k uses ItemFactory((k+3) mod 12): slot 0 gets 3, slot 8 gets 11
                        // and slot 9 wraps to 0.
                        0 -> buildEdgeRing(ItemFactory(3, this))
                        1 -> buildEdgeRing(ItemFactory(4, this))
                        2 -> buildEdgeRing(ItemFactory(5, this))
                        3 -> buildEdgeRing(ItemFactory(6, this))
                        4   -> buildEdgeRing(ItemFactory(7, this))
                        5  -> buildEdgeRing(ItemFactory(8, this))
                        6 -> buildEdgeRing(ItemFactory(9, this))
                        7 -> buildEdgeRing(ItemFactory(10, this))
                        8  -> buildEdgeRing(ItemFactory(11, this))
                        9   -> buildEdgeRing(ItemFactory(0, this))
                        10 -> buildEdgeRing(ItemFactory(1, this))
                        11 -> buildEdgeRing(ItemFactory(2, this))
                        else -> null!!
                    }
                }
            } else emptyArray()
        }
    }

    /**
     * Applies [algorithm] to this cube.
     *
     * @param algorithm The move to apply
     */
    open fun applyAlgorithm(algorithm: Move) {
        // Calls the imported applyAlgorithm through its alias, which keeps the call distinct from
        // this member's own name.
        applyMove(algorithm)
    }

    /**
     * Remaps a cube's face colors for a quarter turn about one axis.
     */
    object ReorientZCw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        /**
         * Only the face keys move; the colors stay the same. Example: {up: c1, front: c2} becomes
         * {left: c1, front: c2}. The when covers all six faces one-to-one, so no key is lost, and
         * ReorientZCcw is its inverse.
         */
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.up
                    Face.down -> Face.right
                    Face.left -> Face.down
                    Face.up -> Face.left
                    Face.front -> Face.front
                    Face.back -> Face.back
                }
                result[face] = i
            }
            return result
        }
    }

    /**
     * Keeps right and left; sends up to back, back to down, down to front and front to up.
     * ReorientXCcw undoes it.
     */
    object ReorientXCw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.right
                    Face.down -> Face.front
                    Face.left -> Face.left
                    Face.up -> Face.back
                    Face.front -> Face.up
                    Face.back -> Face.down
                }
                result[face] = i
            }
            return result
        }
    }

    /**
     * Keeps up and down; sends front to right, right to back, back to left and left to front.
     * ReorientYCcw undoes it.
     */
    object ReorientYCw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.back
                    Face.down -> Face.down
                    Face.left -> Face.front
                    Face.up -> Face.up
                    Face.front -> Face.right
                    Face.back -> Face.left
                }
                result[face] = i
            }
            return result
        }
    }

    /**
     * Inverse of ReorientZCw: up goes to right, right to down, down to left and left to up.
     */
    object ReorientZCcw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.down
                    Face.down -> Face.left
                    Face.left -> Face.up
                    Face.up -> Face.right
                    Face.front -> Face.front
                    Face.back -> Face.back
                }
                result[face] = i
            }
            return result
        }
    }

    /**
     * Inverse of ReorientXCw: up goes to front, front to down, down to back and back to up.
     */
    object ReorientXCcw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.right
                    Face.down -> Face.back
                    Face.left -> Face.left
                    Face.up -> Face.front
                    Face.front -> Face.down
                    Face.back -> Face.up
                }
                result[face] = i
            }
            return result
        }
    }

    /**
     * Inverse of ReorientYCw: front goes to left, left to back, back to right and right to front.
     */
    object ReorientYCcw : (CubeRenderer) -> ArrayMap<Face, FaceColor> {
        override fun invoke(c: CubeRenderer): ArrayMap<Face, FaceColor> {
            val result = ArrayMap<Face, FaceColor>()
            val colors = c.colorMap
            colors.forEach { (k, i) ->
                val face = when (k) {
                    Face.right -> Face.front
                    Face.down -> Face.down
                    Face.left -> Face.back
                    Face.up -> Face.up
                    Face.front -> Face.left
                    Face.back -> Face.right
                }
                result[face] = i
            }
            return result
        }
    }

    companion object {
        /**
         * Parses a whitespace-separated notation string like "U R U' (R U)2" into a list of moves.
         * A digit right after a move repeats that move up to the given total count, and
         * `(` … `)N` repeats the enclosed moves N−1 additional times after the first pass.
         */
        @JvmStatic
        fun parseMoves(algorithm: String): List<Move> {
            // Whitespace runs become one space. Leading whitespace gives an empty first token,
            // which the inner loop skips.
            val tokens = algorithm.replace(Regex("""\s+"""), " ").split(" ")
            val notations = ArrayList<String>()
            val moves = ArrayList<Move>()
            val groupStarts = ArrayList<Int>()
            // First pass: breaks each token into a flat list of move notations, "(" markers and
            // ")" or ")N" markers.
            for (token in tokens) {
                var rest = token
                while (rest.isNotEmpty()) {
                    // Each leading "(" is emitted on its own, so "((R" gives two group openers
                    // before R.
                    if (rest.first().toString() == "(") {
                        notations.add("(")
                        rest = rest.substring(1)
                        continue
                    }
                    // try the longest move notation first, then shorter ones on what is left
                    var length = 3
                    var remaining = rest
                    while (length >= 1) {
                        if (remaining.length >= length) {
                            // A prefix that fromNotation rejects just moves on to the next shorter
                            // length.
                            val move = fromNotation(remaining.substring(0, length))
                            if (move != null) {
                                // Stores the move's own notation, which the second pass parses
                                // again.
                                notations.add(move.notation()!!)
                                if (remaining.length >= length + 1 && Character.isDigit(remaining[length])) {
                                    // One digit only: a digit d adds d-1 extra copies, so "0" and
                                    // "1" both leave a single copy. For example, if only the
                                    // two-character prefix of "U'3" parses, its notation is added
                                    // three times and nothing is left.
                                    repeat(remaining[length].toString().toInt() - 1) {
                                        notations.add(move.notation()!!)
                                    }
                                    remaining = remaining.substring(length + 1)
                                } else {
                                    remaining = remaining.substring(length)
                                }
                            }
                        }
                        // Decrements even after a match, so one pass can take up to three moves,
                        // each shorter than the one before.
                        length--
                    }
                    // A lone ")" closes a group with no count.
                    if (remaining.length == 1 && remaining == ")") {
                        notations.add(")")
                        remaining = ""
                    } else if (remaining.length > 1 && remaining.first().toString() == ")"
                        && Character.isDigit(remaining[1])) {
                        // Keeps ")" with its single digit, e.g. ")2", for the second pass.
                        notations.add(remaining.substring(0, 2))
                        remaining = remaining.substring(2)
                    }
                    // No progress means the text cannot be parsed; the rest of the token is
                    // dropped instead of looping forever.
                    if (remaining == rest) {
                        break
                    }
                    rest = remaining
                }
            }
            // Second pass: builds the Move list and expands groups with a stack of start indices.
            val expanded = (0 until notations.size).map { notations[it] }
            for (notation in expanded) {
                if (notation.startsWith(")") && notation.length > 1) {
                    // Only the one digit after ")" counts.
                    val count = notation[1].toString().toInt()
                    // end is fixed first, so copies appended here are not copied again.
                    val end = moves.size
                    // A ")N" with no open group is ignored.
                    if (groupStarts.isNotEmpty()) {
                        repeat(count - 1) {
                            // For "(R U)2", assuming R and U parse: the group starts at 0 and end
                            // is 2, so one extra pass appends R,U and gives R,U,R,U. A nested
                            // group closes first, so its copies are included when the outer group
                            // repeats.
                            for (index in groupStarts.last() until end) {
                                moves.add(moves[index])
                            }
                        }
                        // Pops the innermost group so an enclosing ")N" repeats from its own
                        // start.
                        groupStarts.removeAt(groupStarts.size - 1)
                    }
                    continue
                }
                // Records where the group's moves begin.
                if (notation == "(") {
                    groupStarts.add(moves.size)
                    continue
                }
                // A notation that fromNotation rejects here, such as a plain ")", is dropped, and
                // a plain ")" leaves its group start on the stack.
                val move = fromNotation(notation)
                if (move != null) {
                    moves.add(move)
                }
            }
            // Moves in order with all repeats expanded; unparseable text adds nothing.
            return moves
        }
    }

}

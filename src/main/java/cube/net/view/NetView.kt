/*
 * Maps each sticker of a TileGraph to a cell on one of six face grids. The six *Rect grids must be
 * set, for example from buildFace, before buildModels runs; a null grid leaves that face's
 * stickers without a cell. buildModels walks every piece. For each surface of the piece, cell
 * picks that face's grid and chooses the row and column from the frame sides the piece touches.
 * refresh must follow any change to the grids or the model.
 */
package cube.net.view

import android.content.Context
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.EdgeSlot
import app.cube.algorithm2.CenterCubeCoordinate
import app.cube.algorithm2.Surface
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.Surface as BaseSurface
import app.cube.view.ArrowGraphView
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Quadrilateral

/**
 * A cube drawn as faces split into size x size cells, each cell in the colour of the sticker at its
 * place. Cell [row][col] of a face: row 0 touches the first surface of its pair in [frames], col 0
 * the second. [algorithms] are the rotations that pick the labelled surfaces.
 */
abstract class NetView<T : TileGraph>(context: Context, model: T, arrows: List<PuzzleArrow>, val algorithms: List<BasePattern>)
    : ArrowGraphView<T>(context, model, arrows) {
    var topRect: List<List<Quadrilateral?>>? = null
    var downRect: List<List<Quadrilateral?>>? = null
    var frontRect: List<List<Quadrilateral?>>? = null
    var backRect: List<List<Quadrilateral?>>? = null
    var leftRect: List<List<Quadrilateral?>>? = null
    var rightRect: List<List<Quadrilateral?>>? = null

    /**
     * Each gives the surface that ends up in that place after every rotation in algorithms is
     * applied in order.
     */
    val upSurface get() = turned(Surface.Top)
    val frontSurface get() = turned(Surface.Front)
    val downSurface get() = turned(Surface.Bottom)

    /**
     * Folds left to right: with algorithms [a, b], Top becomes Top.rotated(a).rotated(b).
     */
    private fun turned(surface: BaseSurface) = algorithms.fold(surface) { s, a -> s.rotated(a) }

    /** Splits the face with these corners (top left, top right, bottom left, bottom right) into cells. */
    fun buildFace(tl: Coordinate, tr: Coordinate, bl: Coordinate, br: Coordinate): List<List<Quadrilateral>> {
        // point(r, c) interpolates along the two edges by c / n and then between those points by r
        // / n. There are n + 1 points per side, so with n = 3 the indices run 0 to 3 and bound a 3
        // x 3 grid.
        val n = model.size
        fun point(r: Int, c: Int) = interpolate(
            interpolate(br, bl, c.toFloat() / n), interpolate(tr, tl, c.toFloat() / n), r.toFloat() / n)
        // Each cell takes its grid points in the order (r, c), (r, c + 1), (r + 1, c), (r + 1, c +
        // 1).
        return List(n) { r -> List(n) { c -> Quadrilateral(point(r, c), point(r, c + 1), point(r + 1, c), point(r + 1, c + 1)) } }
    }

    fun refresh() {
        // Blocks are rebuilt before invalidate so the next draw uses the new cells.
        buildModels()
        invalidate()
    }

    /** Puts every sticker of the model into its cell. */
    override fun buildModels() {
        // Cleared first so that pieces no longer in the model leave no stale blocks.
        models.clear()
        model.childModels.values.forEach { piece ->
            val surfaces = piece.coordinate.pieces
            // Each surface of the piece gets its own cell, in coordinate.pieces order; a cell is
            // null when its grid is unset or an index is out of range.
            models[piece] = Block.ofFaces(piece, surfaces, surfaces.map { cell(it, piece.coordinate.pieces, piece.coordinate) }, null)
        }
    }

    private fun cell(face: Surface, surfaces: List<Surface>, place: Any): Quadrilateral? {
        // getValue throws for a surface missing from frames; the map covers all six faces.
        val (up, left) = frames.getValue(face)
        val rect = when (face) {
            Surface.Top -> topRect
            Surface.Bottom -> downRect
            Surface.Front -> frontRect
            Surface.Back -> backRect
            Surface.Left -> leftRect
            Surface.Right -> rightRect
        }
        // The 1-based inner index used when the piece touches neither frame side: an EdgeSlot at
        // layer 0 lands at index 1, next to the outer row.
        val middle = 1 + when (place) {
            is EdgeSlot -> place.layer
            is CenterCubeCoordinate -> place.first
            else -> 0
        }
        // getOrNull turns an out-of-range index into a null cell instead of an exception.
        return rect?.getOrNull(index(up, surfaces, middle))?.getOrNull(
            index(left, surfaces, if (place is CenterCubeCoordinate) 1 + place.second else middle))
    }

    /**
     * Returns 0 when the piece touches the frame side, size - 1 when it touches the opposite side,
     * and middle otherwise. On a size-3 Front face, a Top-Left piece lands at [0][0], a
     * Bottom-Right piece at [2][2], and a centre with first = second = 0 at [1][1].
     */
    private fun index(side: Surface, surfaces: List<Surface>, middle: Int) = when {
        side in surfaces -> 0
        opposite.getValue(side) in surfaces -> model.size - 1
        else -> middle
    }

    companion object {
        /**
         * For each face, the surface its row 0 touches and the surface its column 0 touches;
         * swapping a pair's direction mirrors that face's grid.
         */
        private val frames = mapOf(
            Surface.Top to (Surface.Back to Surface.Left),
            Surface.Front to (Surface.Top to Surface.Left),
            Surface.Right to (Surface.Top to Surface.Front),
            Surface.Back to (Surface.Bottom to Surface.Left),
            Surface.Left to (Surface.Top to Surface.Back),
            Surface.Bottom to (Surface.Front to Surface.Left)
        )
        /**
         * Used by index to place pieces on the far side at size - 1.
         */
        private val opposite = mapOf(
            Surface.Top to Surface.Bottom, Surface.Bottom to Surface.Top, Surface.Front to Surface.Back,
            Surface.Back to Surface.Front, Surface.Left to Surface.Right, Surface.Right to Surface.Left
        )
    }
}

/*
 * Draws one 3×3 cube face as a square sticker grid with thin strips along its four sides, coloured
 * by a numbered pattern. The pattern index picks a row in two parallel tables: stickerIndexes
 * lists the cells to highlight and edgeIndexes lists the side strips to show. applyPattern copies
 * these rows into stickerColors and edgeVisible during construction. onDraw calls drawFace, which
 * by default only calls drawGrid. drawGrid reads both arrays and returns the cell centroids for
 * subclasses that draw on top, and setOllColor recolours the face later and requests a redraw.
 */
package app.cube.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.ThemeColor
import app.puzzle.geometry.Coordinate

open class CubeFaceView(context: Context, pattern: Int, model: TileGraph, private val fullEdges: Boolean)
    : ModelView<TileGraph>(context, model) {

    /**
     * Colours of the nine cells in row-major order, at index row * 3 + column. All cells start
     * gray.
     */
    private val stickerColors = Array(9) { ThemeColor.Gray.colorValue }
    /**
     * Twelve side strips: 0–2 on top, 3–5 on the bottom, 6–8 on the left and 9–11 on the right.
     * Each group runs left to right or top to bottom.
     */
    protected val edgeVisible = Array(12) { false }
    private val stickerPaint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
    }
    private val edgePaint = Paint().also {
        it.isAntiAlias = true
        it.color = ThemeColor.Yellow600.colorValue
        // The width is taken from rimWidth once at construction. onLayout later changes the stroke
        // width of rimPaint only, not of this paint.
        it.strokeWidth = rimWidth
    }

    /**
     * This block runs after the property initializers above, which applyPattern needs. An override
     * of applyPattern runs here before any subclass property is initialized.
     */
    init {
        applyPattern(pattern)
    }

    open fun drawFace(canvas: Canvas) {
        drawGrid(canvas)
    }

    fun drawGrid(canvas: Canvas) : Array<Coordinate> {
        val centroids = Array(9) { Coordinate(0f, 0f) }
        val w = width.toFloat()
        // Only width is read, so the grid assumes a square view. It spans 72% of the width and is
        // centred with equal x and y offsets. A width of 300 gives a length of 216, cells of 72
        // and offsets of 42.
        val length = (w * 0.72f)
        val cs = length / 3
        val ox = (w - length) / 2f
        val oy = (w - length) / 2f

        var py = oy
        for (i in 0 until 3 step 1) {
            var px = ox
            for (j in 0 until 3 step 1) {
                stickerPaint.color = stickerColors[i * 3 + j]
                canvas.drawRect(px, py, px + cs, py + cs, stickerPaint)
                centroids[i*3 + j] = Coordinate(px + cs / 2f, py + cs / 2f)
                px += cs
            }
            py += cs
        }
        // Four horizontal and four vertical lines bound the three cells. The horizontal lines
        // stick out by half a stroke at each end so the corners close over the vertical strokes.
        py = oy
        for (i in 0..3 step 1) {
            canvas.drawLine(ox - rimWidth / 2f, py, (w + length) / 2f + rimWidth / 2f, py, rimPaint)
            py += cs
        }
        var px = ox
        for (i in 0..3 step 1) {
            canvas.drawLine(px, oy, px, (w + length) / 2f, rimPaint)
            px += cs
        }
        // Edge strips above and below the grid
        px = ox + rimWidth
        // Strips sit two rim widths outside the grid and are inset by one rim width at each end,
        // which leaves gaps between neighbours. The first pass draws indices 0–2 above the grid,
        // then py moves below it for 3–5.
        py = oy - rimWidth * 2f
        for (j in 0 until 2 step 1) {
            for (i in 0 until 3 step 1) {
                if (edgeVisible[j * 3 + i]) {
                    canvas.drawLine(px, py, px + cs - rimWidth * 2f, py, edgePaint)
                }
                px += cs
            }
            py = (w + length) / 2f + rimWidth * 2f
            px = ox + rimWidth
        }
        // Edge strips left and right of the grid
        py = oy + rimWidth
        px = ox - rimWidth * 2f
        // j = 2 and j = 3 give indices 6–8 on the left and 9–11 on the right, each running
        // downward.
        for (j in 2 until 4 step 1) {
            for (i in 0 until 3 step 1) {
                if (edgeVisible[j * 3 + i]) {
                    canvas.drawLine(px, py, px, py + cs - rimWidth * 2f, edgePaint)
                }
                py += cs
            }
            px = (w + length) / 2f  + rimWidth * 2f
            py = oy + rimWidth
        }
        // Centroids come in the same row-major order as stickerColors. The default drawFace
        // discards them.
        return centroids
    }

    // Without fullEdges only the middle strip of each side (1, 4, 7, 10) is shown.
    open fun applyPattern(p: Int) {
        // Cells and strips are only ever set, never reset, so a second call adds to the first. p
        // must be 0 to 56, the size of both tables, or the lookup throws.
        for (i in stickerIndexes[p]) {
            stickerColors[i] = ThemeColor.Yellow600.colorValue
        }
        for (i in edgeIndexes[p]) {
            if (fullEdges || i == 1 || i == 4 || i == 7 || i == 10) {
                edgeVisible[i] = true
            }
        }
    }

    fun setOllColor(color: Int) {
        // Recolours every visible strip and the cells listed in entry 0 of stickerIndexes, which
        // is only the centre cell 4, whatever pattern was applied.
        edgePaint.color = color
        for (i in stickerIndexes[0]) {
            stickerColors[i] = color
        }
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // save and restore keep any canvas transform that a drawFace override applies from
        // outliving this draw.
        canvas.save()
        drawFace(canvas)
        canvas.restore()
    }

    companion object {
        /**
         * One row per pattern index, 0 to 56. Each row lists cell indexes in the row-major order
         * of stickerColors, and every row includes the centre cell 4.
         */
        private val stickerIndexes: Array<IntArray> = arrayOf(
            intArrayOf(4), //  0
            intArrayOf(4), //  1
            intArrayOf(4, 6), //  2
            intArrayOf(4, 8), //  3
            intArrayOf(4, 5, 7, 8), //  4
            intArrayOf(1, 2, 4, 5), //  5
            intArrayOf(1, 3, 4, 6), //  6
            intArrayOf(1, 4, 5, 8), //  7
            intArrayOf(2, 3, 4, 7), //  8
            intArrayOf(2, 3, 4, 7), //  9
            intArrayOf(4, 5, 6, 7), // 10
            intArrayOf(2, 4, 5, 7), // 11
            intArrayOf(3, 4, 5, 6), // 12
            intArrayOf(3, 4, 5, 8), // 13
            intArrayOf(3, 4, 5, 8), // 14
            intArrayOf(2, 3, 4, 5), // 15
            intArrayOf(0, 4, 8), // 16
            intArrayOf(0, 2, 4), // 17
            intArrayOf(0, 2, 4), // 18
            intArrayOf(0, 2, 4, 6, 8), // 19
            intArrayOf(1, 3, 4, 5, 7), // 20
            intArrayOf(1, 3, 4, 5, 7), // 21
            intArrayOf(0, 1, 2, 3, 4, 5, 7), // 22
            intArrayOf(1, 2, 3, 4, 5, 7, 8), // 23
            intArrayOf(0, 1, 3, 4, 5, 7, 8), // 24
            intArrayOf(1, 2, 3, 4, 5, 7), // 25
            intArrayOf(1, 3, 4, 5, 6, 7), // 26
            intArrayOf(0, 1, 2, 3, 4, 6, 8), // 27
            intArrayOf(0, 2, 3, 4, 7), // 28
            intArrayOf(0, 2, 4, 5, 7), // 29
            intArrayOf(1, 2, 4, 5, 8), // 30
            intArrayOf(2, 4, 5, 7, 8), // 31
            intArrayOf(2, 3, 4, 5, 8), // 32
            intArrayOf(0, 2, 3, 4, 5), // 33
            intArrayOf(0, 4, 5, 7, 8), // 34
            intArrayOf(0, 3, 4, 7, 8), // 35
            intArrayOf(0, 1, 3, 4, 8), // 36
            intArrayOf(1, 2, 3, 4, 6), // 37
            intArrayOf(0, 1, 4, 7, 8), // 38
            intArrayOf(1, 2, 4, 6, 7), // 39
            intArrayOf(0, 2, 3, 4, 7), // 40
            intArrayOf(0, 2, 3, 4, 7), // 41
            intArrayOf(0, 3, 4, 6, 7), // 42
            intArrayOf(2, 4, 5, 7, 8), // 43
            intArrayOf(2, 3, 4, 5, 8), // 44
            intArrayOf(0, 1, 4, 6, 7), // 45
            intArrayOf(1, 4, 5), // 46
            intArrayOf(1, 3, 4), // 47
            intArrayOf(3, 4, 7), // 48
            intArrayOf(4, 5, 7), // 49
            intArrayOf(3, 4, 5), // 50
            intArrayOf(1, 4, 7), // 51
            intArrayOf(4, 5, 7), // 52
            intArrayOf(1, 4, 5), // 53
            intArrayOf(1, 4, 7), // 54
            intArrayOf(3, 4, 5), // 55
            intArrayOf(0, 2, 3, 4, 5, 6, 8)  // 56
        )

        /**
         * Parallel to stickerIndexes with the same 57 rows. Values are strip indexes 0–11 as laid
         * out for edgeVisible, and applyPattern filters them by fullEdges.
         */
        private val edgeIndexes: Array<IntArray> = arrayOf(
            intArrayOf(1,4,6,7,8,9,10,11), //  0
            intArrayOf(1,2,4,5,6,7,8,10), //  1
            intArrayOf(0,1,4,7,8,9,10), //  2
            intArrayOf(1,3,4,6,7,10,11), //  3
            intArrayOf(0,1,7,8,9), //  4
            intArrayOf(3,4,6,7,11), //  5
            intArrayOf(0,4,5,9,10), //  6
            intArrayOf(1,2,3,10,11), //  7
            intArrayOf(2,3,4,6,10), //  8
            intArrayOf(0,1,5,8,10), //  9
            intArrayOf(0,1,5,7,9), // 10
            intArrayOf(2,3,4,7,11), // 11
            intArrayOf(0,1,4,5,8), // 12
            intArrayOf(1,2,3,4,6), // 13
            intArrayOf(0,1,4,8,9), // 14
            intArrayOf(1,3,4,6,11), // 15
            intArrayOf(1,2,4,7,8,10), // 16
            intArrayOf(1,3,4,5,7,10), // 17
            intArrayOf(1,4,7,8,10,11), // 18
            intArrayOf(1,4,7,10), // 19
            intArrayOf(0,2,3,5), // 20
            intArrayOf(2,5,6,8), // 21
            intArrayOf(0,2), // 22
            intArrayOf(0,3), // 23
            intArrayOf(5,6), // 24
            intArrayOf(3,6,11), // 25
            intArrayOf(0,5,9), // 26
            intArrayOf(4,10), // 27
            intArrayOf(0,3,4,10), // 28
            intArrayOf(1,7,8,11), // 29
            intArrayOf(1,2,5,10), // 30
            intArrayOf(0,1,3,7), // 31
            intArrayOf(0,1,3,4), // 32
            intArrayOf(1,4,6,9), // 33
            intArrayOf(1,3,7,9), // 34
            intArrayOf(1,3,9,10), // 35
            intArrayOf(3,4,9,10), // 36
            intArrayOf(0,4,10,11), // 37
            intArrayOf(1,4,5,6), // 38
            intArrayOf(1,2,4,8), // 39
            intArrayOf(0,2,4,10), // 40
            intArrayOf(1,3,5,10), // 41
            intArrayOf(1,9,10,11), // 42
            intArrayOf(1,6,7,8), // 43
            intArrayOf(1,4,6,8), // 44
            intArrayOf(7,9,10,11), // 45
            intArrayOf(0,3,4,7,9,11), // 46
            intArrayOf(2,4,5,6,8,10), // 47
            intArrayOf(0,1,3,9,10,11), // 48
            intArrayOf(1,2,5,6,7,8), // 49
            intArrayOf(1,2,4,5,6,8), // 50
            intArrayOf(2,5,6,7,8,10), // 51
            intArrayOf(0,1,2,3,5,10), // 52
            intArrayOf(0,2,3,4,5,10), // 53
            intArrayOf(0,1,2,3,4,5), // 54
            intArrayOf(1,4,6,8,9,11), // 55
            intArrayOf(1,4)  // 56
        )
    }
}

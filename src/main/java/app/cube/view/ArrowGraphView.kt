/*
 * Draws a graph of block faces and arrows between them, on top of the base model view. Subclasses
 * fill models, which maps each surface-colour key to a Block whose faces onDraw paints. Faces
 * marked front are painted after all others. onDraw then joins the centroids of the two faces each
 * PuzzleArrow names, using a line and a head from drawArrowHead.
 */
package app.cube.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import app.cube.model.shape.Model
import app.cube.model.shape.SurfaceColors
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

abstract class ArrowGraphView<T: Model<*,*>>(context: Context, model: T, var arrows: List<PuzzleArrow>)
    : ModelView<T>(context, model) {

    open fun drawRim(canvas: Canvas, face: Face) {
        canvas.drawPath(face.path, rimPaint)
    }

    /**
     * Read on every onDraw. The base buildModels leaves it empty, so nothing is drawn until a
     * subclass fills it.
     */
    val models = HashMap<SurfaceColors<*>, Block>()

    open fun buildModels() {}
    /**
     * Weighted blend where m is the weight of p1: m = 1 gives p1 and m = 0 gives p2. With p1
     * (0,0), p2 (10,0) and m = 0.9 the result is (1,0).
     */
    fun interpolate(p1: Coordinate, p2: Coordinate, m: Float): Coordinate {
        val x = (p1.x * m + p2.x * (1 - m))
        val y = (p1.y * m + p2.y * (1 - m))
        return Coordinate(x, y)
    }

    val paths = ArrayList<Path>()

    // Points evenly spaced on a circle around the center of bounds, starting at the top;
    // the range is inclusive, so the last point repeats the first.
    fun circlePoints(bounds: RectF, count: Int): List<Coordinate> {
        if (count < 3) {
            return listOf()
        }
        // The radius is half the width only, so a non-square bounds still yields a circle rather
        // than an ellipse.
        val sx = (bounds.right - bounds.left) / 2f
        val ox = (bounds.right + bounds.left) / 2f
        val oy = (bounds.top + bounds.bottom) / 2f
        return (0..count).map {
            // Angles start at -π/2, which is the top on a y-down canvas. For count = 4 they are
            // -π/2, 0, π/2, π and 3π/2.
            val a = (((2f / count * it) - 0.5) * PI).toFloat()
            Coordinate(ox + (sx * cos(a.toDouble())).toFloat(), oy + (sx * sin(a.toDouble())).toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val faces = LinkedHashMap<Pair<Int,Int>, Face>()
        // Front faces are drawn after all others so they stay on top.
        val frontFaces = mutableListOf<Face>()
        for ((ik, im) in models) {
            for ((jm, jf) in im.map) {
                // The key is the block coordinate's hash paired with the face bitmask, the same
                // pair the arrow lookup below builds.
                faces[ik.coordinate.hashCode() to jm.bitMask] = jf
                if (!jf.front) {
                    jf.draw(canvas, fillPaint)
                    drawRim(canvas, jf)
                } else {
                    frontFaces.add(jf)
                }
            }
        }
        for (f in frontFaces) {
            f.draw(canvas, fillPaint)
            drawRim(canvas, f)
        }
        for (a in arrows) {
            val start = faces[a.start.hashCode() to a.startSurface.bitMask]?.centroid
            val end = faces[a.end.hashCode() to a.endSurface.bitMask]?.centroid
            // An arrow is skipped when either of its faces is not in the map.
            if (start != null && end != null) {
                // The line starts 10% of the way from start toward end, so it leaves start's
                // centroid clear. Start (0,0) and end (100,0) give (10,0).
                val inset = interpolate(start, end, 0.9f)
                canvas.drawLine(inset.x, inset.y, end.x, end.y, arrowPaint)
                drawArrowHead(canvas, start, end)
            }
        }
    }
}

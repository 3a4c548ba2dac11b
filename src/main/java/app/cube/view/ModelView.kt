/*
 * Base View for drawing a model: it holds the model, the paints and sizes that subclasses share,
 * and two geometry helpers. Subclasses draw in onDraw with fillPaint, rimPaint and arrowPaint.
 * drawArrowHead turns a start and an end point into a filled triangle at end. onLayout rescales
 * the stroke widths and the arrow head size from the view's smaller side whenever layout gives a
 * non-zero size, so the values set at construction are only defaults.
 */
package app.cube.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import app.cube.model.shape.Model
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.closePath
import app.cube.model.shape.dpToPixel
import app.puzzle.geometry.Coordinate
import kotlin.math.abs
import kotlin.math.sqrt

@SuppressLint("ViewConstructor")
open class ModelView<T: Model<*,*>>(context: Context, val model: T): View(context) {

    val rimWidth = dpToPixel(2).toFloat()
    /**
     * Side length of the arrow head in pixels. It is an Int, so markerSize / 2 below drops any
     * fraction: 15 gives 7.
     */
    private var markerSize: Int = dpToPixel(10).toInt()

    val fillPaint = Paint().also {
        it.isAntiAlias = true
        it.style = Paint.Style.FILL
    }

    val rimPaint = Paint().also {
        it.pathEffect = CornerPathEffect(dpToPixel(1).toFloat())
        it.isAntiAlias = true
        it.style = Paint.Style.STROKE
        it.color = ThemeColor.PrimaryTextDay.colorValue
        it.strokeWidth = rimWidth
    }

    val arrowPaint = Paint().also {
        it.pathEffect = CornerPathEffect(dpToPixel(2).toFloat())
        it.isAntiAlias = true
        it.color = ThemeColor.PrimaryTextDayAlt.colorValue
        it.strokeWidth = rimWidth * 2f
    }

    val textPaint = Paint().also {
        it.style = Paint.Style.FILL
        it.textSize = 14f * context.resources.displayMetrics.density
        it.color = ThemeColor.Grey800.colorValue
    }

    /**
     * Rotates point by angle degrees around center with an Android Matrix. mapPoints writes the
     * result back into the array.
     */
    fun rotatePoint(point: Coordinate, center: Coordinate, angle: Int): Coordinate {
        val m = Matrix()
        m.postRotate(angle.toFloat(), center.x, center.y)
        val points = floatArrayOf(point.x, point.y)
        m.mapPoints(points)
        return Coordinate(points[0], points[1])
    }

    // Triangle whose base is centered on end and whose tip points away from start.
    fun drawArrowHead(canvas: Canvas, start: Coordinate, end: Coordinate) {
        val path = Path()
        val sqrt3 = sqrt(3f)
        val endPoint1: Coordinate
        val endPoint2: Coordinate
        val endPoint3: Coordinate
        // Example for this branch, with markerSize 10, start (0,0) and end (0,100): the tip is at
        // (0,108.66) and the base runs from (95,100) to (105,100).
        if (abs(start.x - end.x) < 0.01f) {
            endPoint1 = Coordinate(
                start.x, end.y + if (start.y > end.y) -((sqrt3 * markerSize) / 2f) else +((sqrt3 * markerSize) / 2f)
            )
            endPoint2 = Coordinate(end.x - markerSize / 2, end.y)
            endPoint3 = Coordinate(end.x + markerSize / 2, end.y)
        } else if (abs(start.y - end.y) < 0.01f) {
            endPoint1 = Coordinate(
                end.x + if (start.x > end.x) -((sqrt3 * markerSize) / 2f) else +((sqrt3 * markerSize) / 2f),
                start.y
            )
            endPoint2 = Coordinate(end.x, end.y - markerSize / 2)
            endPoint3 = Coordinate(end.x, end.y + markerSize / 2)
        } else {
            // angleY is |dx|/l and angleX is |dy|/l. The tip moves √3 · (markerSize / 2) along the
            // direction away from start, and the base corners move half a marker across it on
            // either side.
            val a = (start.x - end.x) * (start.x - end.x)
            val b = (start.y - end.y) * (start.y - end.y)
            val l = sqrt(a + b)
            val angleX = abs(start.y - end.y) / l
            val angleY = abs(start.x - end.x) / l
            endPoint1 = Coordinate(
                end.x + if (start.x > end.x) -((sqrt3 * (markerSize / 2) * angleY)) else +((sqrt3 * (markerSize / 2) * angleY)),
                end.y + if (start.y > end.y) -(sqrt3 * (markerSize / 2) * angleX) else +((sqrt3 * (markerSize / 2)) * angleX)
            )
            endPoint2 = Coordinate(
                end.x + if (start.x > end.x) -((markerSize / 2) * angleX) else +((markerSize / 2) * angleX),
                end.y + if (start.y > end.y) (markerSize / 2) * angleY else -((markerSize / 2) * angleY)
            )
            endPoint3 = Coordinate(
                end.x + if (start.x > end.x) (markerSize / 2) * angleX else -((markerSize / 2) * angleX),
                end.y + if (start.y > end.y) -((markerSize / 2) * angleY) else +(markerSize / 2) * angleY
            )
        }
        path.closePath(*listOf(endPoint1, endPoint2, endPoint3).toTypedArray())
        canvas.drawPath(path, arrowPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: a 500×400 view gives r = 400, markerSize 40, an arrow stroke of 12 and a rim
        // stroke of min(8, 2dp).
        val r = Math.min(width, height)
        if (r > 0) {
            markerSize = (r * 0.1).toInt()
            rimPaint.strokeWidth = Math.min((r * 0.02).toFloat(), dpToPixel(2).toFloat())
            arrowPaint.strokeWidth = (r * 0.03).toFloat()
        }
    }
}

/*
 * One colored polygon of a block: an ordered corner list, an optional fill color and a front flag.
 * draw fills the polygon, centroid finds its area center, and contains tests whether a point lies
 * inside. All three read the coordinates in the same order.
 */
package app.puzzle.geometry

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.cube.model.shape.closePath
import app.cube.model.shape.lineToPoint
import app.cube.model.shape.moveToPoint

data class Face(
    val coordinates: List<Coordinate>,
    var color: Int?,
    var front: Boolean)
{
    /**
     * Built once from the coordinates given at construction.
     */
    val path: Path
        = Path().also()
    {
        closePath(it, *coordinates.toTypedArray())
    }

    fun draw(canvas: Canvas, paint: Paint)
    {
        // Nothing is drawn when color is null. coordinates must not be empty, because first() is
        // read.
        color?.let()
        {
            val path = Path()
            paint.color = it
            path.moveToPoint(coordinates.first())
            for(index in 1 until coordinates.size)
            {
                path.lineToPoint(coordinates[index])
            }

            canvas.drawPath(path, paint)
        }
    }

    val centroid: Coordinate
        get()
        {
            // Uses the shoelace formula over every edge, wrapping from the last vertex back to the
            // first. For the unit square (0,0),(1,0),(1,1),(0,1), check sums to -1 and centerX and
            // centerY to -0.5, giving (0.5,0.5); the sign cancels in the division. A polygon with
            // zero area divides by zero.
            val count = coordinates.size;
            var check = 0f;
            var centerX = 0f;
            var centerY = 0f;
            for(index in 1..count)
            {
                val x0 = coordinates[index % count].x
                val y0 = coordinates[index % count].y
                val x1 = coordinates[index - 1].x
                val y1 = coordinates[index - 1].y

                // signed area of the triangle formed with the origin
                val check0 = (x0*y1 - y0*x1) / 2f
                check+= check0
                centerX += (x0 + x1) * check0 / 3f
                centerY += (y0 + y1) * check0 / 3f
            }
            return Coordinate(
                centerX / check,
                centerY / check)
        }

    fun contains(x: Float, y: Float): Boolean
    {
        // Even-odd ray casting: every edge that crosses the horizontal line at y toggles the
        // result when the crossing lies right of x. Horizontal edges are skipped, which avoids
        // dividing by zero. The half-open y range counts a shared vertex only once.
        var inside = false
        for (i in coordinates.indices)
        {
            val j = (i + 1) % coordinates.size
            if ((coordinates[i].y != coordinates[j].y) &&
                    (y >= Math.min(coordinates[i].y, coordinates[j].y)) &&
                    (y < Math.max(coordinates[i].y, coordinates[j].y)))
            {
                if ((coordinates[j].x - coordinates[i].x)
                        * (y - coordinates[i].y)
                        / (coordinates[j].y - coordinates[i].y)
                        + coordinates[i].x > x)
                {
                    inside = !inside
                }
            }
        }
        return inside
    }
}

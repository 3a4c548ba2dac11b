/*
 * Lays out two size-by-size grids of square tiles, one for the up face and one below it for the
 * down face, and stores them in the inherited topRect and downRect. Each face's letter comes from
 * the inherited upSurface and downSurface, and onDraw prints the two letters at the left edge
 * after the base drawing. All layout runs once in init, which ends with refresh.
 */
package cube.net.view

import android.content.Context
import android.graphics.Canvas
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.Surface
import app.cube.algorithm2.TileGraph
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Quadrilateral

class FlatNet(
    context: Context, model: TileGraph, viewSize: Int, arrows: List<PuzzleArrow>,
    surfaces: List<Surface>, algorithms: List<BasePattern>
) : NetView<TileGraph>(context, model, arrows, algorithms)
{
    /**
     * An empty label is skipped in onDraw.
     */
    var upLabel = ""
    var downLabel = ""

    init
    {
        val size = model.size
        val viewPersentage = 0.86f
        // With viewSize 1000, gap is 70, viewWidth is 860 and windowHeight is 1000, because twice
        // gap plus viewWidth always equals viewSize; with size 3 each tile is 286.67 wide.
        val gap = (viewSize - viewSize * viewPersentage) / 2
        val viewWidth = viewSize * viewPersentage
        val windowHeight = gap + viewWidth + gap
        val perViewWidth = viewWidth / size
        var top = gap
        val tRect = ArrayList<List<Quadrilateral>>()
        val dRect = ArrayList<List<Quadrilateral>>()
        // Rows run top to bottom, and each row lists its tiles left to right, with corners in the
        // order top-left, top-right, bottom-left, bottom-right.
        for (j in 0 until size)
        {
            val q = ArrayList<Quadrilateral>()
            var left = gap
            for (k in 0 until size)
            {
                val coordinate1 = Coordinate(left, top)
                val coordinate2 = Coordinate(left + perViewWidth, top)
                val coordinate3 = Coordinate(left, top + perViewWidth)
                val coordinate4 = Coordinate(left + perViewWidth, top + perViewWidth)
                val quadrilateral = Quadrilateral(coordinate1, coordinate2, coordinate3, coordinate4)
                q.add(quadrilateral)
                left = left + perViewWidth
            }
            tRect.add(q)
            top += perViewWidth
        }
        // The down grid starts at windowHeight, one gap below the up grid's lower edge, so with
        // the numbers above it spans 1000 to 1860.
        top = windowHeight
        for (j in 0 until size)
        {
            val q = ArrayList<Quadrilateral>()
            var left = gap
            for (k in 0 until size)
            {
                val coordinate1 = Coordinate(left, top)
                val coordinate2 = Coordinate(left + perViewWidth, top)
                val coordinate3 = Coordinate(left, top + perViewWidth)
                val coordinate4 = Coordinate(left + perViewWidth, top + perViewWidth)
                val quadrilateral = Quadrilateral(coordinate1, coordinate2, coordinate3, coordinate4)
                q.add(quadrilateral)
                left = left + perViewWidth
            }
            dRect.add(q)
            top = top + perViewWidth
        }

        topRect = tRect
        downRect = dRect
        // The inherited paint is scaled by 1.6 before any label is drawn.
        textPaint.textSize = textPaint.textSize * 1.6f
        // Any surface not listed gives an empty label.
        upLabel = when (upSurface)
        {
            Surface.Left -> "L"
            Surface.Front -> "F"
            Surface.Back -> "B"
            Surface.Right -> "R"
            Surface.Bottom -> "D"
            Surface.Top -> "U"
            else -> ""
        }
        downLabel = when (downSurface)
        {
            Surface.Left -> "L"
            Surface.Front -> "F"
            Surface.Back -> "B"
            Surface.Right -> "R"
            Surface.Bottom -> "D"
            Surface.Top -> "U"
            else -> ""
        }
        refresh()
    }

    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        // Labels sit half a text size from the left, at a quarter and three quarters of the view
        // height, each moved down by half a text size.
        if (upLabel.length > 0)
        {
            canvas.drawText(
                upLabel,
                textPaint.textSize / 2,
                (height / 4).toFloat() + textPaint.textSize / 2,
                textPaint
            )
        }
        if (downLabel.length > 0)
        {
            canvas.drawText(
                downLabel,
                textPaint.textSize / 2,
                ((height / 4).toFloat() * 3) + textPaint.textSize / 2,
                textPaint
            )
        }
    }
}

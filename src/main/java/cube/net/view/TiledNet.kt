/*
 * Lays out a flat cube net. The top face is a size-by-size grid of squares centered in the view,
 * and back, right, front and left each get one row of trapezoids joining a grid edge to an outer
 * line. tileLength and perGap size the outer tiles so each outer row spans cubeWidth minus twice
 * gap. Side lists hold only that one row; their other rows stay null. Init ends with layoutRects,
 * which subclasses override.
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

open class TiledNet(
    context: Context, model: TileGraph, viewSize: Int, arrows: List<PuzzleArrow>,
    algorithms: List<BasePattern>
) : NetView<TileGraph>(context, model, arrows, algorithms)
{
    val size = model.size
    val cubeWidth = viewSize * 0.64f
    val perWidth = cubeWidth / size

    open fun layoutRects()
    {
        refresh()
    }

    // returns middleLength unchanged for the middle tile of an odd-sized side
    fun tileLength(index: Int, middleLength: Float, baseLength: Float): Float
    {
        var length = middleLength
        // The middle length is used only when size is odd and index equals size/2, as with size 3
        // and index 1. Every other tile grows by rimWidth for each step
        // away from the nearer end.
        if (size % 2 == 0 || index != size / 2)
        {
            // For size 4, indexes 0 to 3 give baseLength, baseLength + rimWidth, baseLength +
            // rimWidth, baseLength.
            length = rimWidth * (if (index < size / 2) index else size - index - 1) + baseLength
        }
        return length
    }

    var upLabel = ""
    var frontLabel = ""

    init
    {
        // With viewSize 1000, cubeWidth is 640 and gap is 180, so the grid spans 180 to 820 on
        // both axes.
        var gap = (viewSize - cubeWidth) / 2
        var top = gap
        var left = gap
        val leftList = ArrayList<List<Quadrilateral>>()
        val bRect = ArrayList<MutableList<Quadrilateral?>>()
        val dRect = ArrayList<MutableList<Quadrilateral?>>()
        val fRect = ArrayList<MutableList<Quadrilateral?>>()
        val lRect = ArrayList<MutableList<Quadrilateral?>>()
        // Every side list starts all null; each loop below fills exactly one row.
        repeat(size) {
            bRect.add(MutableList<Quadrilateral?>(size, { null }))
            dRect.add(MutableList<Quadrilateral?>(size, { null }))
            fRect.add(MutableList<Quadrilateral?>(size, { null }))
            lRect.add(MutableList<Quadrilateral?>(size, { null }))
        }
        // left resets to gap for each row, and top advances by perWidth.
        for (i in 0 until size)
        {
            val q = ArrayList<Quadrilateral>()
            for (j in 0 until size)
            {
                val coordinate1 = Coordinate(left, top)
                val coordinate2 = Coordinate(left + perWidth, top)
                val coordinate3 = Coordinate(left, top + perWidth)
                val coordinate4 = Coordinate(left + perWidth, top + perWidth)
                val quadrilateral = Quadrilateral(coordinate1, coordinate2, coordinate3, coordinate4)
                q.add(quadrilateral)
                left = left + perWidth
            }
            leftList.add(q)
            left = gap
            top = top + perWidth
        }
        // gap now insets each outer row from its ends. perGap makes a row total cubeWidth - 2 *
        // gap, because the rimWidth term is the sum of the steps that tileLength adds, and for odd
        // size the middle tile is perWidth. With cubeWidth 640 and size 3, gap is 64 and perGap is
        // (640 - 213.33 - 128) / 2 = 149.33, which gives 149.33 * 2 + 213.33 = 512.
        gap = cubeWidth / 10
        val perGap: Float
        if (size % 2 == 0)
        {
            perGap = (cubeWidth - 2 * gap - rimWidth * ((size / 2 - 1) * (size / 2))) / size
        }
        else
        {
            perGap =
                (cubeWidth - perWidth - 2 * gap - rimWidth * (((size - 1) / 2 - 1) * ((size - 1) / 2))).toFloat() / (size - 1)
        }
        // Back row: the outer line is at y 60 for viewSize 1000 and starts at x 244. The inner
        // corners lie on the top edge of grid tile i, and corners are passed as outer-left,
        // outer-right, inner-left, inner-right.
        top = (viewSize - cubeWidth) / 6
        left = (viewSize - cubeWidth) / 2 + gap
        for (i in 0 until size)
        {
            val distance = tileLength(i, perWidth, perGap)
            val coordinate1 = Coordinate(left, top)
            val coordinate2 = Coordinate(left + distance, top)
            val coordinate3 = Coordinate(leftList[0][i].maxX, leftList[0][0].coordinate1.y)
            val coordinate4 = Coordinate(leftList[0][i].coordinate1.x, leftList[0][0].coordinate1.y)
            val quadrilateral =
                Quadrilateral(coordinate1, coordinate2, coordinate4, coordinate3)
            bRect[size - 1][i] = quadrilateral
            left = left + distance
        }
        // Right row: the outer line is at x = viewSize - left, 940 in the example. Index i counts
        // down from the top but is stored at column size - i - 1.
        left = (viewSize - cubeWidth) / 6
        top = (viewSize - cubeWidth) / 2 + gap
        for (i in 0 until size)
        {
            val distance = tileLength(i, perWidth, perGap)
            val coordinate1 = Coordinate(viewSize - left, top)
            val coordinate2 = Coordinate(viewSize - left, top + distance)
            val coordinate3 =
                Coordinate(leftList[0][size - 1].maxX, leftList[i][size - 1].coordinate3.y)
            val coordinate4 = Coordinate(
                leftList[0][size - 1].maxX,
                leftList[i][size - 1].coordinate1.y
            )
            val quadrilateral =
                Quadrilateral(coordinate1, coordinate2, coordinate4, coordinate3)
            dRect[0][size - i - 1] = quadrilateral
            top = top + distance
        }
        // Front row mirrors the back row: the outer line is at viewSize - top, and the inner
        // corners lie on the bottom edge of the last grid row.
        top = (viewSize - cubeWidth) / 6
        left = (viewSize - cubeWidth) / 2 + gap
        for (i in 0 until size)
        {
            val distance = tileLength(i, perWidth, perGap)
            val coordinate1 = Coordinate(left, viewSize - top)
            val coordinate2 = Coordinate(left + distance, viewSize - top)
            val coordinate3 = Coordinate(
                leftList[size - 1][i].maxX,
                leftList[size - 1][0].coordinate3.y
            )
            val coordinate4 = Coordinate(
                leftList[size - 1][i].coordinate1.x,
                leftList[size - 1][0].coordinate3.y
            )
            val quadrilateral =
                Quadrilateral(coordinate1, coordinate2, coordinate4, coordinate3)
            fRect[0][i] = quadrilateral
            left = left + distance
        }
        top = (viewSize - cubeWidth) / 6
        left = (viewSize - cubeWidth) / 2 + gap
        // Left row: top and left swap roles here, so top is the outer x and left runs along y,
        // with the inner corners on the grid's left edge.
        for (i in 0 until size)
        {
            val distance = tileLength(i, perWidth, perGap)
            val coordinate1 = Coordinate(top, left)
            val coordinate2 = Coordinate(top, left + distance)
            val coordinate3 = Coordinate(leftList[0][0].coordinate1.x, leftList[i][0].coordinate3.y)
            val coordinate4 = Coordinate(leftList[0][0].coordinate1.x, leftList[i][0].coordinate1.y)
            val quadrilateral =
                Quadrilateral(coordinate1, coordinate2, coordinate4, coordinate3)
            lRect[0][i] = quadrilateral
            left = left + distance
        }
        topRect = leftList
        backRect = bRect
        rightRect = dRect
        frontRect = fRect
        leftRect = lRect

        // Top, like any unlisted surface, maps to an empty label; frontLabel likewise maps Front
        // to empty.
        upLabel = when (upSurface)
        {
            Surface.Left -> "L"
            Surface.Front -> "F"
            Surface.Back -> "B"
            Surface.Right -> "R"
            Surface.Bottom -> "D"
            else -> ""
        }
        frontLabel = when (frontSurface)
        {
            Surface.Left -> "L"
            Surface.Top -> "U"
            Surface.Back -> "B"
            Surface.Right -> "R"
            Surface.Bottom -> "D"
            else -> ""
        }
        // Runs last, once all faces are set; a subclass override runs before that subclass's own
        // init.
        layoutRects()
    }

    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        // The labels are skipped only when upLabel is U and frontLabel is F together. upLabel is
        // drawn at the center and frontLabel near the bottom, each moved left by a quarter text
        // size.
        if (upLabel != "U" || frontLabel != "F")
        {
            canvas.drawText(
                upLabel,
                (width / 2).toFloat() - textPaint.textSize / 4,
                (height / 2).toFloat() + textPaint.textSize / 2,
                textPaint
            )

            canvas.drawText(
                frontLabel,
                (width / 2).toFloat() - textPaint.textSize / 4,
                (height).toFloat() - textPaint.textSize / 4,
                textPaint
            )
        }
    }
}

/*
 * Starts from TiledNet's layout and shifts copied tiles down by viewSize. It adds a down face
 * copied from the top grid, fills the opposite row of front, left, right and back from their
 * existing rows, and then calls refresh.
 */
package cube.net.view

import android.annotation.SuppressLint
import android.content.Context
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.TileGraph
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Quadrilateral

@SuppressLint("ViewConstructor")
class RotatedNet(
    context: Context, model: TileGraph, viewSize: Int, arrows: List<PuzzleArrow>,
    algorithms: List<BasePattern>
) : TiledNet(context, model, viewSize, arrows, algorithms)
{
    init
    {
        // Copying into mutable lists lets rows be rewritten; the shift moveY / 2 equals viewSize,
        // for example 600 for viewSize 600.
        val newDownRect = ArrayList<MutableList<Quadrilateral?>>()
        val newfrontRect = frontRect!!.map { it.toMutableList() }.toMutableList()
        val newleftRect = leftRect!!.map { it.toMutableList() }.toMutableList()
        val newrightRect = rightRect!!.map { it.toMutableList() }.toMutableList()
        val newbackRect = backRect!!.map { it.toMutableList() }.toMutableList()
        val moveY = 2 * viewSize * 1f
        val vExchange = size
        for (h in 0 until vExchange)
        {
            val list = ArrayList<Quadrilateral?>()
            for (w in 0 until vExchange)
            {
                val tmpRect = topRect!![h][w]!!
                list.add(tmpRect.offsetY(moveY / 2))
            }
            newDownRect.add(list)
        }
        // Left and right copy their first row into their last row in reversed order. Front's last
        // row reads back's last row, and back's first row reads front's first row; with size above
        // 1 the loop never writes those source rows. Null tiles stay null.
        for (hIndex in 0 until vExchange)
        {
            newfrontRect[vExchange - 1][hIndex] = newbackRect[vExchange - 1][hIndex]?.offsetY(
                moveY / 2
            )
            newleftRect[vExchange - 1][vExchange - hIndex - 1] = newleftRect[0][hIndex]?.offsetY(
                moveY / 2
            )
            newrightRect[vExchange - 1][hIndex] =
                newrightRect[0][vExchange - hIndex - 1]?.offsetY(
                    moveY / 2
                )
            newbackRect[0][hIndex] = newfrontRect[0][hIndex]?.offsetY(moveY / 2)
        }
        backRect = newbackRect
        rightRect = newrightRect
        frontRect = newfrontRect
        leftRect = newleftRect
        downRect = newDownRect
        refresh()
    }

    /**
     * Left empty so TiledNet's init skips refresh until this init has replaced the faces.
     */
    override fun layoutRects()
    {
    }
}

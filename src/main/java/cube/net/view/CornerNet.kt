/*
 * Adds left, back and down faces, built from VertexNet's corner points shifted by move, to the
 * top, front and right faces that VertexNet has already set.
 */
package cube.net.view

import android.content.Context
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.TileGraph
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow

class CornerNet(
    context: Context, model: TileGraph, viewSize: Int, arrows: List<PuzzleArrow>,
    algorithms: List<BasePattern>
) : VertexNet(context, model, viewSize, arrows, algorithms)
{
    val data: List<Coordinate>

    /**
     * Left empty so the layoutRects call in VertexNet's init skips refresh; refresh runs once, at
     * the end of this init.
     */
    override fun layoutRects()
    {
    }

    init
    {
        // With cubeWidth 120, move is 240 + 10 = 250.
        val move = cubeWidth * 2 + cubeWidth / 12
        data = listOf(
            vertex[0],
            vertex[1],
            vertex[2],
            vertex[0].translateY(cubeWidth),
            vertex[4],
            vertex[5],
            vertex[6]
        )
        .map {
            it.translateY(move)
        }
        leftRect = buildFace(data[0], data[2], data[3], data[4])
        backRect = buildFace(data[3], data[6], data[0], data[1])
        downRect = buildFace(data[4], data[5], data[3], data[6])
        refresh()
    }
}

/*
 * Places seven corner points of a cube seen corner-on, builds the top, front and right faces from
 * them with the inherited buildFace, and then calls layoutRects, which subclasses override.
 */
package cube.net.view

import android.content.Context
import app.cube.algorithm2.BasePattern
import app.cube.algorithm2.TileGraph
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.sqrt

open class VertexNet(
    context: Context, model: TileGraph, viewSize: Int, arrows: List<PuzzleArrow>,
    algorithms: List<BasePattern>
) : NetView<TileGraph>(context, model, arrows, algorithms)
{
    /**
     * These are zero placeholders that init replaces; CornerNet also reads them.
     */
    val vertex = Array(7) { Coordinate(0f, 0f) }
    /**
     * cubeWidth * sqrt(3) equals 0.8 * viewSize, so with viewSize 600, cubeWidth is 277.1 and
     * vertex[2] and vertex[1] sit at x 60 and 540.
     */
    val cubeWidth = (viewSize * 0.4 * 2 / sqrt(3f)).toFloat()

    open fun layoutRects()
    {
        refresh()
    }

    init
    {
        val sqrt3 = sqrt(3f)
        // On the center line, vertex[0] and vertex[3] move cubeWidth / 8 toward each other from
        // base and base + cubeWidth, where base is (viewSize - 2 * cubeWidth) / 2; vertex[4] and
        // vertex[6] move inward by cubeWidth / 12.
        vertex[0] = Coordinate(
            viewSize / 2f,
            (viewSize - cubeWidth * 2) / 2f + cubeWidth / 8
        )
        vertex[1] = Coordinate(
            (viewSize + cubeWidth * sqrt3) / 2,
            (viewSize - cubeWidth * 2) / 2f + cubeWidth / 2
        )
        vertex[2] = Coordinate(
            (viewSize - cubeWidth * sqrt3) / 2,
            (viewSize - cubeWidth * 2) / 2f + cubeWidth / 2
        )
        vertex[3] = Coordinate(
            viewSize / 2f,
            (viewSize - cubeWidth * 2) / 2f + cubeWidth - cubeWidth / 8
        )
        vertex[4] = Coordinate(
            vertex[2].x + cubeWidth / 12,
            vertex[2].y + cubeWidth
        )
        vertex[5] = Coordinate(
            viewSize / 2f,
            (viewSize - cubeWidth * 2) / 2f + cubeWidth + cubeWidth
        )
        vertex[6] = Coordinate(
            vertex[1].x - cubeWidth / 12,
            vertex[4].y
        )
        topRect = buildFace(vertex[0], vertex[1], vertex[2], vertex[3])
        frontRect = buildFace(vertex[2], vertex[3], vertex[4], vertex[5])
        rightRect = buildFace(vertex[3], vertex[1], vertex[5], vertex[6])
        layoutRects()
    }
}

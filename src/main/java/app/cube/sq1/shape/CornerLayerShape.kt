/*
 * Lays out the top and bottom layers as two flat outlines, one above the other, and hands them to
 * buildShape with no side ring. A layer gets an extra gap of 5% of sum unless exactly four of its
 * corners land on a 90-degree step. For top corners that step is tested on angle plus degree, and
 * for bottom corners on angle minus degree, matching the offsets buildShape uses.
 */
package app.cube.sq1.shape

import android.content.Context
import app.cube.model.sq1.CornerSQ1Coordinate
import app.cube.model.sq1.Sq1Part.Sq1Bottom
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Part.Sq1Top
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.sqrt

open class CornerLayerShape(
    context: Context,
    model: Sq1Model,
    sum:Int,
    arrow: List<PuzzleArrow>,
    degree: Int
) : Sq1Shape(context, model, arrow, degree) {
    init {
        val allTopCornerWithoutAdv = arrayListOf<CornerSQ1Coordinate>()
        model.corners.forEach {
            if (!it.hasSurface(Sq1Top)) return@forEach
            val sq1Piece = (it.coordinate as CornerSQ1Coordinate)
            if (!((sq1Piece.angle + degree) % 90 == 0)) return@forEach
            allTopCornerWithoutAdv.add(sq1Piece)
        }

        // Four aligned corners add no gap, and any other count adds 5% of sum, so sum 200 gives
        // 10.
        var topLength = if (allTopCornerWithoutAdv.size == 4) 0f else sum * 0.05f

        val allDownCornerWithoutAdv = arrayListOf<CornerSQ1Coordinate>()
        model.corners.forEach {
            if (!it.hasSurface(Sq1Bottom)) return@forEach
            val sq1Piece = (it.coordinate as CornerSQ1Coordinate)
            if (!((sq1Piece.angle - degree) % 90 == 0)) return@forEach
            allDownCornerWithoutAdv.add(sq1Piece)
        }
        val topCenter  = sum.toFloat() * 0.8f + topLength
        val downLength = if (allDownCornerWithoutAdv.size != 4) sum.toFloat() * 0.05f else 0f
        // With sum 200 and only the bottom misaligned, topCenter is 160 and downLength is 10, so
        // the bottom center sits 170 below the top center at (100, 100).
        val downCenter = topCenter + downLength



        val topCenterPoint = Coordinate((sum / 2).toFloat(),(sum / 2).toFloat())
        val downCenterPoint = Coordinate(topCenterPoint.x,topCenterPoint.y + downCenter)

        val longLength = (sum / 2).toFloat() * 0.95f
        // longLength is about 1.366 times shortLength, so sum 200 gives 95 and about 69.5.
        val shortLength = (longLength / ((sqrt(3.0) + 1) / 2)).toFloat()

        buildShape(shortLength,longLength,topCenterPoint,downCenterPoint,null)

    }

}

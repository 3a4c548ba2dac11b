/*
 * Draws both layers with a side ring through buildShape, using lengthX 1.3, then adds one block
 * per middle piece to models. Each middle block is built from points on the outer ring around the
 * top center. It has two faces: a vertical bar under Sq1Back, and a second shape under Sq1Front or
 * Sq1Side. The layout of that second shape depends on whether the piece's angle is 0 and, at angle
 * 0, on whether it is flipped. The middle blocks must be added after buildShape, because
 * buildShape clears models first.
 */
package app.cube.sq1.shape

import android.content.Context
import app.cube.model.sq1.MiddleSQ1Coordinate
import app.cube.model.sq1.Sq1Part.Sq1Back
import app.cube.model.sq1.Sq1Part.Sq1Front
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Part
import app.cube.model.sq1.Sq1Part.Sq1Side
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.PuzzleArrow
import kotlin.math.sqrt

class MiddleLayerShape(
    context: Context,
    model: Sq1Model,
    length: Int,
    arrow: List<PuzzleArrow>,
    degree: Int
) : Sq1Shape(context, model, arrow, degree) {
    init {

        val longLength2 = length.toFloat()
        val length3 = (length / 2).toFloat()
        val topCenter = Coordinate(length3,length3)
        // With length 200 the top center is (100, 100) and the bottom center is (100, 270), 85% of
        // length lower. length / 2 is integer division, so an odd length loses half a unit.
        val downCenter = Coordinate(topCenter.x,topCenter.y + (longLength2 * 0.85f))

        val longLength = (length / 2).toFloat() * 0.72f
        val shortLength = (longLength / ((sqrt(3.0) + 1.0) / 2)).toFloat()

        // lengthX 1.3 puts the outer ring at 1.3 times each radius, so outShort and outLong are
        // always set after this call. Length 200 gives longLength 72, shortLength about 52.7 and
        // outLong at (100, 6.4).
        buildShape(shortLength,longLength,topCenter,downCenter,1.3f)
        val longPoint = outLong
        val shortPoint = outShort

        if (longPoint != null && shortPoint != null){

            // Outer long points are turned about the top center by odd multiples of 45 degrees,
            // and the outer short points by 165 and 195 degrees. The rectangles below are built
            // from the x and y values of these points.
            val pointBLRD =  rotatePoint(longPoint,topCenter,315)
            val pointDRBL =  rotatePoint(longPoint,topCenter,225)
            val pointFLBR =  rotatePoint(longPoint,topCenter,45)
            val pointARDL =  rotatePoint(longPoint,topCenter,135)
            val pointMBRU =  rotatePoint(shortPoint,topCenter,195)
            val pointIULF =  rotatePoint(shortPoint,topCenter,165)

            // This is the horizontal span from the point turned 165 degrees to the one turned 135
            // degrees, and it is used as the width of a flipped piece's second face.
            val middleShortLength = pointARDL.x - pointIULF.x

            // Thickness of each bar is 10% of length, so length 200 gives 20.
            val min = length.toFloat() * 0.1f


            model.middles.forEach {
                val middleCoordinate = it.coordinate as MiddleSQ1Coordinate
                val angle = middleCoordinate.angle

                val coordinates: ArrayList<Coordinate>
                val coordinatesWhite: ArrayList<Coordinate>
                if (angle == 0) {
                    // At angle 0 the bar starts at half of (pointBLRD.x - min) past pointFLBR.x,
                    // is min wide, and runs from pointBLRD.y down to pointDRBL.y.
                    val leftPoint = (pointBLRD.x - min) / 2 + pointFLBR.x
                    val topPoint = pointBLRD.y
                    val rightPoint = leftPoint + min
                    val bottomPoint = pointDRBL.y

                    coordinates = arrayListOf(
                        Coordinate(leftPoint, topPoint),
                        Coordinate(rightPoint, topPoint),
                        Coordinate(rightPoint, bottomPoint),
                        Coordinate(leftPoint, bottomPoint)
                    )

                    // A flipped piece gets a second rectangle middleShortLength wide starting at
                    // pointMBRU.x, while an unflipped piece stretches from pointMBRU.x to
                    // pointARDL.x. Both are min tall.
                    if (middleCoordinate.flipped){

                        val leftPoint = pointMBRU.x
                        val topPoint = pointDRBL.y + (pointBLRD.x - min) / 2
                        val rightPoint = leftPoint + middleShortLength
                        val bottomPoint = topPoint + min

                        coordinatesWhite = arrayListOf(
                            Coordinate(leftPoint, topPoint),
                            Coordinate(rightPoint, topPoint),
                            Coordinate(rightPoint, bottomPoint),
                            Coordinate(leftPoint, bottomPoint)
                        )
                    }else {

                        val leftPoint = pointMBRU.x
                        val topPoint = pointDRBL.y + (pointBLRD.x - min) / 2
                        val rightPoint = pointARDL.x
                        val bottomPoint = topPoint + min

                        coordinatesWhite = arrayListOf(
                            Coordinate(leftPoint, topPoint),
                            Coordinate(rightPoint, topPoint),
                            Coordinate(rightPoint, bottomPoint),
                            Coordinate(leftPoint, bottomPoint)
                        )
                    }
                }else{
                    // Every angle other than 0 takes this branch, and flipped is not read here.
                    val leftPoint = (pointBLRD.x - min) / 2
                    val topPoint = pointBLRD.y
                    val rightPoint = leftPoint + min
                    val bottomPoint = pointDRBL.y

                    coordinates = arrayListOf(
                        Coordinate(leftPoint, topPoint),
                        Coordinate(rightPoint, topPoint),
                        Coordinate(rightPoint, bottomPoint),
                        Coordinate(leftPoint, bottomPoint)
                    )

                    // The second face is a slanted band whose top edge joins (pointBLRD.x,
                    // topPoint1) to (pointMBRU.x, bottomPoint1), with the bottom edge being the
                    // same line moved down by min.
                    val leftPoint1 = pointBLRD.x
                    val topPoint1 = pointDRBL.y + (pointBLRD.x - min) / 2
                    val rightPoint1 = pointMBRU.x
                    val bottomPoint1 = pointMBRU.y + (pointBLRD.x - min) / 2
                    coordinatesWhite = arrayListOf(
                        Coordinate(leftPoint1, topPoint1),
                        Coordinate(rightPoint1, bottomPoint1),
                        Coordinate(rightPoint1, bottomPoint1 + min),
                        Coordinate(leftPoint1, topPoint1 + min)
                    )
                }

                // Picks Sq1Front for angle 180 and Sq1Side for any other angle. first throws
                // NoSuchElementException if the piece's colors have no such key.
                val side = it.colors.keys.first { key ->
                    key == when (angle == 180){
                        true -> Sq1Front
                        false -> Sq1Side
                    }
                }
                val sq1Part = arrayListOf<Sq1Part>(
                    Sq1Back,
                    side,
                )
                var faces = mutableMapOf<Sq1Part, Face>()
                // By list index, coordinates goes to Sq1Back and coordinatesWhite to the chosen
                // side. A part missing from colors gives the face a null color.
                arrayListOf(coordinates,coordinatesWhite).forEachIndexed { index, coords ->
                    faces[sq1Part[index]] = Face(coords, it.colors[sq1Part[index]]?.colorValue, true)
                }
                val block = Block(faces)
                // Blocks are keyed by the piece, so putting a piece that is already present
                // replaces its block.
                models.put(it, block)

            }
        }

    }

}

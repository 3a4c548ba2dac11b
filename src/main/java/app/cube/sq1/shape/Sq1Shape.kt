/*
 * Turns a Sq1Model into one drawable Block per corner and edge, stored in the models map inherited
 * from ArrowGraphView. Subclasses call buildShape once they know the centers and radii. It records
 * its inputs and the derived reference points in the public fields, which subclasses may read
 * afterwards, and rebuilds models from scratch. Pieces with a Sq1Top surface are drawn as wedges
 * around topCenter and all others around downCenter; degree is added to the top rotation and
 * subtracted from the bottom one. A non-null lengthX adds an outer ring and side faces to every
 * piece.
 */
package app.cube.sq1.shape

import android.content.Context
import app.cube.model.sq1.CornerSQ1Coordinate
import app.cube.model.sq1.EdgeSQ1Coordinate
import app.cube.model.sq1.Sq1Part.Sq1Bottom
import app.cube.model.sq1.Sq1Part.Sq1Lower
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Part
import app.cube.model.sq1.Sq1Part.Sq1Top
import app.cube.model.sq1.Sq1Part.Sq1Upper
import app.cube.view.ArrowGraphView
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.PuzzleArrow

open class Sq1Shape(
    context: Context,
    model: Sq1Model,
    arrows: List<PuzzleArrow>,
    val degree: Int
) : ArrowGraphView<Sq1Model>(context, model, arrows) {
    /**
     * These hold the radii, centers and scale from the last buildShape call.
     */
    var shortLength = 0f
    var longLength = 0f
    lateinit var topCenter: Coordinate
    lateinit var downCenter: Coordinate
    var lengthX: Float? = null
    /**
     * Reference points straight above each center at the short or long radius. They are lateinit,
     * so reading them before buildShape throws.
     */
    lateinit var short: Coordinate
    lateinit var long: Coordinate
    lateinit var downShort: Coordinate
    lateinit var downLong: Coordinate
    /**
     * The same points pushed out by lengthX, or null when buildShape gets no lengthX.
     */
    var outShort: Coordinate? = null
    var outLong: Coordinate? = null
    var outDownShort: Coordinate? = null
    var outDownLong: Coordinate? = null

    fun buildShape(shortLength:Float,longLength:Float,topCenter:Coordinate,downCenter: Coordinate, lengthX:Float?){
        // Clearing first means a second call keeps no blocks from the first.
        models.clear()
        this.shortLength = shortLength
        this.longLength = longLength
        this.topCenter = topCenter
        this.downCenter = downCenter
        this.lengthX = lengthX
        // Each point is its center moved up the y axis by the radius, so top center (100, 100)
        // with shortLength 50 gives (100, 50). Rotating these points gives every vertex.
        short = Coordinate(topCenter.x,topCenter.y - shortLength)
        long = Coordinate(topCenter.x,topCenter.y - longLength)
        downShort = Coordinate(downCenter.x,downCenter.y - shortLength)
        downLong = Coordinate(downCenter.x,downCenter.y - longLength)
        if (lengthX != null){
            // lengthX scales the radius, so 1.3 puts outShort 30% further from the center than
            // short.
            outShort = Coordinate(topCenter.x,topCenter.y - shortLength * lengthX)
            outLong = Coordinate(topCenter.x,topCenter.y - longLength * lengthX)
            outDownShort = Coordinate(downCenter.x,downCenter.y - shortLength * lengthX)
            outDownLong = Coordinate(downCenter.x,downCenter.y - longLength * lengthX)
        }else{
            outShort = null
            outLong = null
            outDownShort = null
            outDownLong = null
        }

        model.corners.forEach {
            val angle = (it.coordinate as CornerSQ1Coordinate).angle
            val a: Int
            val topCoor: Coordinate
            val downCoor: Coordinate
            val outTopCoor: Coordinate?
            val outDownCoor: Coordinate?
            val center: Coordinate
            val key: Sq1Part
            // A corner without Sq1Top is treated as a bottom-layer piece, whatever other parts it
            // has.
            if (it.hasSurface(Sq1Top)) {
                // This is the start angle of the wedge: a top corner at angle 0 with degree 0
                // gives a = 15, so its vertices sit at 15, 45 and 75 degrees.
                a = angle + 15 + degree
                topCoor = short
                downCoor = long
                outTopCoor = outShort
                outDownCoor = outLong
                center = topCenter
                key = Sq1Top
            }else{
                // Bottom pieces turn the other way, so angle 0 with degree 30 gives a = -45.
                a = angle - 15 - degree
                topCoor = downShort
                downCoor = downLong
                outTopCoor = outDownShort
                outDownCoor = outDownLong
                center = downCenter
                key = Sq1Bottom
            }

            val topCoorRotate = rotatePoint(topCoor,center,a)
            val downCoorRotate = rotatePoint(downCoor,center,a + 30)
            val topCoorRotate2 = rotatePoint(topCoor,center,a + 60)
            // The kite spans 60 degrees: short radius, long radius in the middle, short radius
            // again, then back to the center.
            val coordinates = arrayListOf(topCoorRotate,downCoorRotate,topCoorRotate2,center)
            var coordinatesOut: ArrayList<Coordinate>? = null
            var coordinatesOut1: ArrayList<Coordinate>? = null

            // side faces of the corner, between the inner and the outer ring
            if (outTopCoor != null && outDownCoor != null) {
                // This side face lies outside the kite's first outer edge, from the inner short
                // and long points out to the outer ring; coordinatesOut1 does the same for the
                // second edge.
                coordinatesOut = arrayListOf(
                    rotatePoint(topCoor,center,a),
                    rotatePoint(outTopCoor,center,a),
                    rotatePoint(outDownCoor,center,a + 30),
                    rotatePoint(downCoor,center,a + 30)
                )
                coordinatesOut1 = arrayListOf(
                    rotatePoint(downCoor,center,a + 30),
                    rotatePoint(outDownCoor,center,a + 30),
                    rotatePoint(outTopCoor,center,a + 60),
                    rotatePoint(topCoor,center,a + 60)
                )
            }

            // With no outer ring, Block.of builds the block from the single flat face keyed by
            // key.
            if (coordinatesOut == null || coordinatesOut1 == null) {
                val block = Block.of(it, key, coordinates)
                models.put(it,block)
            }else{
                val coordinatesBlock = arrayListOf(coordinates,coordinatesOut,coordinatesOut1)
                // The part order must match coordinatesBlock: the flat face under key, the first
                // side under Sq1Upper and the second side under Sq1Lower.
                val sq1Part = arrayListOf(
                    key,
                    Sq1Upper,
                    Sq1Lower,
                )
                var faces = mutableMapOf<Sq1Part, Face>()
                coordinatesBlock.forEachIndexed { index, coords ->
                    faces[sq1Part[index]] = Face(coords, it.colors[sq1Part[index]]?.colorValue, true)
                }
                val block = Block(faces)
                models.put(it,block)
            }
        }


        model.edges.forEach {
            val a: Int
            val angle = (it.coordinate as EdgeSQ1Coordinate).angle
            val topCoor: Coordinate
            val outTopCoor: Coordinate?
            val center: Coordinate
            val key: Sq1Part
            // Edges use the same top or bottom choice and the same angle offsets as corners.
            if (it.hasSurface(Sq1Top)) {
                a = angle + 15 + degree
                topCoor = short
                outTopCoor = outShort
                center = topCenter
                key = Sq1Top
            }else{
                a = angle - 15 - degree
                topCoor = downShort
                outTopCoor = outDownShort
                center = downCenter
                key = Sq1Bottom
            }

            val topCoorRotate = rotatePoint(topCoor,center,a)
            val topCoorRotate2 = rotatePoint(topCoor,center,a + 30)
            // The edge is a triangle spanning 30 degrees at the short radius, closed at the
            // center.
            val coordinates = arrayListOf(topCoorRotate,topCoorRotate2,center)
            var coordinatesOut: ArrayList<Coordinate>? = null

            // side face of the edge, between the inner and the outer ring
            if (outTopCoor != null) {
                val a30 = a + 30
                val outTopCoorRotate = rotatePoint(topCoor,center,a)
                val outDownCoorRotate = rotatePoint(outTopCoor,center,a)
                val outTopCoorRotate1 = rotatePoint(outTopCoor,center,a30)
                val downCoorRotate1 = rotatePoint(topCoor,center,a30)

                // The single side face joins the inner and outer short-radius points at a and at a
                // + 30.
                coordinatesOut = arrayListOf(outTopCoorRotate,outDownCoorRotate,outTopCoorRotate1,downCoorRotate1)
            }

            if (coordinatesOut == null) {
                val block = Block.of(it,key, coordinates)
                models.put(it,block)
            }else{
                // The flat face is keyed by key and the side face by Sq1Upper; edges get no
                // Sq1Lower face.
                val coordinatesBlock = arrayListOf(coordinates,coordinatesOut!!)
                val sq1Part = arrayListOf(
                     key,
                    Sq1Upper,
                )
                var faces = mutableMapOf<Sq1Part, Face>()
                coordinatesBlock.forEachIndexed { index, coords ->
                    faces[sq1Part[index]] = Face(coords, it.colors[sq1Part[index]]?.colorValue, true)
                }
                val block = Block(faces)
                models.put(it,block)
            }
        }

    }
}

/*
 * Builds the drawable blocks of a cube puzzle from six lists of face polygons, each holding four
 * corner triangles at indices 0 to 3 and a central quadrilateral at index 4, in the order
 * subdivide returns them. buildModels matches each corner piece by its combined orientation mask
 * against eight three-orientation sets. It pairs each orientation with a triangle from one of
 * three face lists and packs the non-null results through toFaces and toModel into a Block stored
 * in models. Centre pieces are matched by a single surface and take index 4 of that face's list.
 * The six face lists must be assigned before buildModels runs; a null list leaves its faces out of
 * every block.
 */
package app.cube.faces

import android.content.Context
import app.cube.model.CubeModel
import app.cube.model.Orientation
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.combineFlags
import app.cube.view.ArrowGraphView
import app.puzzle.geometry.Block
import app.puzzle.geometry.Coordinate
import app.puzzle.geometry.Face
import app.puzzle.geometry.Polygon
import app.puzzle.geometry.PuzzleArrow
import app.puzzle.geometry.Quadrilateral
import app.puzzle.geometry.Triangle

open class CubeView (
    context: Context,
    model: CubeModel,
    arrows: List<PuzzleArrow>
):ArrowGraphView<CubeModel>(
    context,
    model,
    arrows
) {
    /**
     * Each of these six lists is read by index in buildModels: 0 to 3 are the corner triangles and
     * 4 is the centre polygon.
     */
    var upFaces:List<Polygon>? = null
    var leftFaces:List<Polygon>? = null
    var rightFaces:List<Polygon>? = null
    var downFaces:List<Polygon>? = null
    var leftBackFaces:List<Polygon>? = null
    var rightBackFaces:List<Polygon>? = null

    // Splits a quadrilateral into four corner triangles and a central quadrilateral.
    fun subdivide(
        coordinate1:Coordinate, coordinate2:Coordinate,
        coordinate3:Coordinate, coordinate4:Coordinate
    ):List<Polygon> {
        // The edges are c1-c3 and c2-c4 on two opposite sides and c1-c2 and c3-c4 on the other
        // two, so the coordinates come in grid order rather than around the perimeter; each edge
        // point is interpolated at t = 0.5.
        val lineLeft = interpolate(coordinate1, coordinate3, 0.5f)
        val lineUp = interpolate(coordinate1, coordinate2, 0.5f)
        val lineRight = interpolate(coordinate2, coordinate4, 0.5f)
        val lineDown = interpolate(coordinate3, coordinate4, 0.5f)
        // Each triangle's index equals the index of the input coordinate it touches, and the
        // centre comes last at 4, which the centre branch of buildModels relies on.
        return listOf(
            Triangle(coordinate1, lineUp, lineLeft),
            Triangle(coordinate2, lineRight, lineUp),
            Triangle(coordinate3, lineLeft, lineDown),
            Triangle(coordinate4, lineDown, lineRight),
            Quadrilateral(lineLeft, lineUp, lineDown, lineRight)
        )
    }

    override fun buildModels() {
        // Clearing first keeps blocks built from earlier face lists or pieces out of the map.
        models.clear()
        // Each entry lists the three orientations a corner touches; combineFlags of an entry is
        // compared with a corner's mask, and the trailing numbers are the indices used below.
        val faces = listOf(
            listOf(Orientation.Step4, Orientation.Step16, Orientation.Step32),  // 0
            listOf(Orientation.Step4, Orientation.Step2, Orientation.Step32),   // 1
            listOf(Orientation.Step4, Orientation.Step1, Orientation.Step2),    // 2
            listOf(Orientation.Step4, Orientation.Step1, Orientation.Step16),   // 3
            listOf(Orientation.Step8, Orientation.Step1, Orientation.Step16),   // 4
            listOf(Orientation.Step8, Orientation.Step1, Orientation.Step2),    // 5
            listOf(Orientation.Step8, Orientation.Step2, Orientation.Step32),   // 6
            listOf(Orientation.Step8, Orientation.Step16, Orientation.Step32)   // 7
        )
        for (corner in model.corners) {
            val cornerFlags = corner.combinedMask()
            // For example, a corner whose mask equals combineFlags(Step4, Step16, Step32) zips
            // those orientations in order with upFaces[0], leftBackFaces[0] and rightBackFaces[1].
            // A mask that matches no entry gives null, and continue leaves that corner out of
            // models.
            models[corner] = when {
                cornerFlags == combineFlags(*faces[0].toTypedArray()) -> faces[0].zip(listOf(
                    upFaces?.get(0),
                    leftBackFaces?.get(0),
                    rightBackFaces?.get(1)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[1].toTypedArray()) -> faces[1].zip(listOf(
                    upFaces?.get(1),
                    rightFaces?.get(1),
                    rightBackFaces?.get(0)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[2].toTypedArray()) -> faces[2].zip(listOf(
                    upFaces?.get(3),
                    leftFaces?.get(1),
                    rightFaces?.get(0)
                    )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[3].toTypedArray()) -> faces[3].zip(listOf(
                    upFaces?.get(2),
                    leftFaces?.get(0),
                    leftBackFaces?.get(1)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[4].toTypedArray()) -> faces[4].zip(listOf(
                    downFaces?.get(0),
                    leftFaces?.get(2),
                    leftBackFaces?.get(3)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[5].toTypedArray()) -> faces[5].zip(listOf(
                    downFaces?.get(1),
                    leftFaces?.get(3),
                    rightFaces?.get(2)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[6].toTypedArray()) -> faces[6].zip(listOf(
                    downFaces?.get(3),
                    rightFaces?.get(3),
                    rightBackFaces?.get(2)
                )).toFaces(corner).toModel()
                cornerFlags == combineFlags(*faces[7].toTypedArray()) -> faces[7].zip(listOf(
                    downFaces?.get(2),
                    leftBackFaces?.get(2),
                    rightBackFaces?.get(3)
                )).toFaces(corner).toModel()
                else -> null
            }?:continue
        }
        // The first surface that matches wins, checked in the order Step4, Step1, Step2, Step8,
        // Step16, Step32, and only index 4 of that face's list is used.
        for (center in model.centers) {
            models[center] = when {
                center.hasSurface(Orientation.Step4) ->
                    arrayOf(Orientation.Step4).zip(arrayOf(upFaces?.get(4))).toFaces(center).toModel()
                center.hasSurface(Orientation.Step1) ->
                    arrayOf(Orientation.Step1).zip(arrayOf(leftFaces?.get(4))).toFaces(center).toModel()
                center.hasSurface(Orientation.Step2) ->
                    arrayOf(Orientation.Step2).zip(arrayOf(rightFaces?.get(4))).toFaces(center).toModel()
                center.hasSurface(Orientation.Step8) ->
                    arrayOf(Orientation.Step8).zip(arrayOf(downFaces?.get(4))).toFaces(center).toModel()
                center.hasSurface(Orientation.Step16) ->
                    arrayOf(Orientation.Step16).zip(arrayOf(leftBackFaces?.get(4))).toFaces(center).toModel()
                center.hasSurface(Orientation.Step32) ->
                    arrayOf(Orientation.Step32).zip(arrayOf(rightBackFaces?.get(4))).toFaces(center).toModel()
                else -> null
            }?:continue
        }
    }

    /**
     * The range 0..size runs one step past the last pair, where getOrNull gives null and continue
     * skips it. Pairs whose polygon is null are dropped, and a colour missing for an orientation
     * is passed on as null.
     */
    private fun List<Pair<Orientation, Polygon?>>.toFaces(corner:SurfaceColors<*>) :List<Pair<Orientation,Face>> {
        val result = mutableListOf<Pair<Orientation,Face>>()
        val max = size
        for (i in 0 .. max) {
            val currentOrientation = getOrNull(i)?.first ?: continue
            val currentPolygon = getOrNull(i)?.second ?: continue
            result.add(currentOrientation to Face(currentPolygon.coordinates,
                corner.colors[currentOrientation]?.colorValue,
                true)
            )
        }
        return result
    }

    /**
     * If an orientation appears twice, the later face overwrites the earlier one; the orientation
     * sets in buildModels hold no repeats within a piece.
     */
    private fun List<Pair<Orientation,Face>>.toModel():Block {
        val result = mutableMapOf<Orientation,Face>()
        val max = size
        for (i in 0 .. max) {
            val currentOrientation = getOrNull(i)?.first ?: continue
            val currentFace = getOrNull(i)?.second ?: continue
            result[currentOrientation] = currentFace
        }
        return Block(result)
    }

}

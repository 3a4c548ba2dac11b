package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at x = offset, z = offset, placed along y by row; a null colorMap gives up and right
 * defaults.
 */
class EdgeUpRight(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * y is offset minus 2*halfStep per row, with row 0 counted as one step.
     */
    private val offsetY = offset - (row + 1) * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(offset, offsetY, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up, Face.right) else setColorMap(colorMap)
    }
}

package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at x = -offset, z = offset, placed along y by row; a null colorMap gives up and left
 * defaults.
 */
class EdgeUpLeft(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * Row 0 gives offset - 2*halfStep, falling 2*halfStep per row.
     */
    private val offsetY = offset - (row + 1) * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(-offset, offsetY, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up, Face.left) else setColorMap(colorMap)
    }
}

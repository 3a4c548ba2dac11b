package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at x = offset, y = -offset, placed along z by row; a null colorMap gives default right and
 * front colors.
 */
class EdgeRightFront(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * Row 0 gives offset - 2*halfStep, row 1 gives offset - 4*halfStep.
     */
    private val offsetZ = offset - (row + 1) * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(offset, -offset, offsetZ)

    init {
        if (colorMap == null) fillDefaultColors(Face.right, Face.front) else setColorMap(colorMap)
    }
}

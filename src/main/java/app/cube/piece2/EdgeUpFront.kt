package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at y = -offset, z = offset, placed along x by row; a null colorMap gives up and front
 * defaults.
 */
class EdgeUpFront(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * Row 1 gives 4*halfStep - offset, rising 2*halfStep per row.
     */
    private val offsetX = (row + 1) * halfStep * 2 - offset

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, -offset, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up, Face.front) else setColorMap(colorMap)
    }
}

package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at y = -offset, z = -offset, placed along x by row; a null colorMap gives default front and
 * down colors.
 */
class EdgeFrontDown(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * Row 0 gives 2*halfStep - offset; each later row adds another 2*halfStep.
     */
    private val offsetX = (row + 1) * halfStep * 2 - offset

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, -offset, -offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.front, Face.down) else setColorMap(colorMap)
    }
}

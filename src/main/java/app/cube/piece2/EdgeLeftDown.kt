package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Edge at x = -offset, z = -offset, placed along y by row; default left and down colors apply
 * without a colorMap.
 */
class EdgeLeftDown(size: Int, row: Int, colorMap: Map<Face, FaceColor>?): AbstractEdgePiece(size, row) {

    /**
     * y is offset minus 2*halfStep for each row, row 0 included.
     */
    private val offsetY = offset - (row + 1) * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(-offset, offsetY, -offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.left, Face.down) else setColorMap(colorMap)
    }
}

package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Up-face piece at z = offset; x rises with col while y, held in offsetZ, falls with row; a null
 * colorMap falls back to up defaults.
 */
class SidePieceUp(size: Int, row: Int, col: Int, colorMap: Map<Face, FaceColor>?): AbstractSidePiece(size, row, col) {

    private val offsetX = col * halfStep * 2 + offset2
    /**
     * Size 4: row 0 gives y = halfStep and row 1 gives y = -halfStep.
     */
    private val offsetZ = -offset2 - row * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, offsetZ, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up) else setColorMap(colorMap)
    }
}

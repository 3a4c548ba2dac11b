package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Back-face piece at y = offset; col picks x and row picks z, each falling 2*halfStep per step; a
 * null colorMap falls back to back defaults.
 */
class SidePieceBack(size: Int, row: Int, col: Int, colorMap: Map<Face, FaceColor>?): AbstractSidePiece(size, row, col) {

    /**
     * Size 4 makes offset2 -halfStep, so col 0 gives halfStep and col 1 gives -halfStep.
     */
    private val offsetX = -offset2 - col * halfStep * 2
    private val offsetZ = -offset2 - row * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, offset, offsetZ)

    init {
        if (colorMap == null) fillDefaultColors(Face.back) else setColorMap(colorMap)
    }
}

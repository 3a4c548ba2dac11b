package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Down-face piece at z = -offset; col picks x and row, through offsetZ, picks y, each rising
 * 2*halfStep per step.
 */
class SidePieceDown(size: Int, row: Int, col: Int, colorMap: Map<Face, FaceColor>?): AbstractSidePiece(size, row, col) {

    /**
     * Size 4 makes offset2 -halfStep, so col 0 gives -halfStep and col 1 gives halfStep.
     */
    private val offsetX = col * halfStep * 2 + offset2
    private val offsetZ = row * halfStep * 2 + offset2

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, offsetZ, -offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.down) else setColorMap(colorMap)
    }
}

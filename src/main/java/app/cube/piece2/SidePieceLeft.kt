package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Left-face piece at x = -offset; offsetX feeds y and offsetZ feeds z, each falling 2*halfStep per
 * col or row.
 */
class SidePieceLeft(size: Int, row: Int, col: Int, colorMap: Map<Face, FaceColor>?): AbstractSidePiece(size, row, col) {

    /**
     * Size 5 makes offset2 -2*halfStep, so col 0 gives 2*halfStep and col 2 gives -2*halfStep.
     */
    private val offsetX = -offset2 - col * halfStep * 2
    private val offsetZ = -offset2 - row * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(-offset, offsetX, offsetZ)

    init {
        if (colorMap == null) fillDefaultColors(Face.left) else setColorMap(colorMap)
    }
}

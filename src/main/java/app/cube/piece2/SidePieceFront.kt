package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Front-face piece at y = -offset; x rises with col and z falls with row, 2*halfStep per step; a
 * null colorMap falls back to front defaults.
 */
class SidePieceFront(size: Int, row: Int, col: Int, colorMap: Map<Face, FaceColor>?): AbstractSidePiece(size, row, col) {

    private val offsetX = col * halfStep * 2 + offset2
    /**
     * Size 3 makes offset2 zero, so row 1 lands at z = -2*halfStep.
     */
    private val offsetZ = -offset2 - row * halfStep * 2

    override val translation: FloatArray
        get() = floatArrayOf(offsetX, -offset, offsetZ)

    init {
        if (colorMap == null) fillDefaultColors(Face.front) else setColorMap(colorMap)
    }
}

package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Corner at (-offset, -offset, -offset), all three axes negative; without a colorMap it fills
 * default down, left and front colors.
 */
class CornerDownLeftFront(size: Int, colorMap: Map<Face, FaceColor>?): AbstractCornerPiece(size) {

    override val translation: FloatArray
        get() = floatArrayOf(-offset, -offset, -offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.down, Face.left, Face.front) else setColorMap(colorMap)
    }
}

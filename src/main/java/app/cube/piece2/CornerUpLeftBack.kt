package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Corner at (-offset, offset, offset); default up, left and back colors are filled only when
 * colorMap is null.
 */
class CornerUpLeftBack(size: Int, colorMap: Map<Face, FaceColor>?): AbstractCornerPiece(size) {

    override val translation: FloatArray
        get() = floatArrayOf(-offset, offset, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up, Face.left, Face.back) else setColorMap(colorMap)
    }
}

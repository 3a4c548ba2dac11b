package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

/**
 * Corner at (offset, offset, offset), all axes positive; a null colorMap gives default up, right
 * and back colors.
 */
class CornerUpRightBack(size: Int, colorMap: Map<Face, FaceColor>?): AbstractCornerPiece(size) {

    override val translation: FloatArray
        get() = floatArrayOf(offset, offset, offset)

    init {
        if (colorMap == null) fillDefaultColors(Face.up, Face.right, Face.back) else setColorMap(colorMap)
    }
}

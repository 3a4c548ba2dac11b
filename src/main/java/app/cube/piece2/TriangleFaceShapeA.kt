package app.cube.piece2

import androidx.collection.ArrayMap
import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeA(
    size: Int, index: Int,
    map: ArrayMap<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override val translation get() = floatArrayOf(offset, offset, offsetX)

    /**
     * Each index shifts two gaps inward from offset: index 0 sits at offset - 2*halfStep.
     */
    val offsetX = offset - (index + 1) * halfStep * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the right and back faces.
            fillDefaultColors(Face.right, Face.back)
        } else {
            setColorMap(map)
        }
    }
}

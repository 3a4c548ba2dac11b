package app.cube.piece2

import androidx.collection.ArrayMap
import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeC(
    size: Int, index: Int,
    map: ArrayMap<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override val translation get() = floatArrayOf(offsetX, offset, offset)

    /**
     * Mirror of the other edge shapes: offset steps outward from -offset along X.
     */
    val offsetX = -offset + (index + 1) * halfStep * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the up and back faces.
            fillDefaultColors(Face.up, Face.back)
        } else {
            setColorMap(map)
        }
    }
}

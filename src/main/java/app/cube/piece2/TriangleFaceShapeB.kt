package app.cube.piece2

import androidx.collection.ArrayMap
import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeB(
    size: Int, index: Int,
    map: ArrayMap<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override val translation get() = floatArrayOf(offset, offsetX, -offset)

    /**
     * Same inward step as the other edge shapes, placed on the Y axis at Z = -offset.
     */
    val offsetX = offset - (index + 1) * halfStep * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the right and down faces.
            fillDefaultColors(Face.right, Face.down)
        } else {
            setColorMap(map)
        }
    }
}

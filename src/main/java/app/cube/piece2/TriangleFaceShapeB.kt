package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeB(
    size: Int, index: Int,
    map: e0.f.a<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override fun getTranslation() = floatArrayOf(width, offsetX, -width)

    /**
     * Same inward step as the other edge shapes, placed on the Y axis at Z = -width.
     */
    val offsetX = width - (index + 1) * gap * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the right and down faces.
            defaultFaces(Face.right, Face.down)
        } else {
            applyColorMap(map)
        }
    }
}

package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeC(
    size: Int, index: Int,
    map: e0.f.a<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override fun getTranslation() = floatArrayOf(offsetX, width, width)

    /**
     * Mirror of the other edge shapes: offset steps outward from -width along X.
     */
    val offsetX = -width + (index + 1) * gap * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the up and back faces.
            defaultFaces(Face.up, Face.back)
        } else {
            applyColorMap(map)
        }
    }
}

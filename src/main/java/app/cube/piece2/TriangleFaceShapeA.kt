package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

class TriangleFaceShapeA(
    size: Int, index: Int,
    map: e0.f.a<Face, FaceColor>?
) : AbstractEdgePiece(size, index) {
    override fun getTranslation() = floatArrayOf(width, width, offsetX)

    /**
     * Each index shifts two gaps inward from width: index 0 sits at width - 2*gap.
     */
    val offsetX = width - (index + 1) * gap * 2

    init {
        if (map == null) {
            // Without a color map the piece shows only the right and back faces.
            defaultFaces(Face.right, Face.back)
        } else {
            applyColorMap(map)
        }
    }
}

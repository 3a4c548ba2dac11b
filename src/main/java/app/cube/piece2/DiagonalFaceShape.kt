package app.cube.piece2

import app.cube2.Face
import app.cube2.FaceColor

class DiagonalFaceShape(
    size: Int, row: Int, col: Int,
    map: e0.f.a<Face, FaceColor>?
) : AbstractSidePiece(size, row, col) {
    override fun getTranslation() = floatArrayOf(width, offsetY, offsetZ)

    /**
     * Row and column step by two gaps each, with Z moving opposite to the row.
     */
    val offsetY: Float = offset + col * 2 * gap
    val offsetZ: Float = -offset - row * 2 * gap

    init {
        if (map == null) {
            // A null map leaves only the right face colored.
            defaultFaces(Face.right)
        } else {
            applyColorMap(map)
        }
    }
}

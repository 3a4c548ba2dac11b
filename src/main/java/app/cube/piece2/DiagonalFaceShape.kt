/*
 * Positions one side piece from its row and column and colors it from the map, or with the right
 * face's default colors when the map is null.
 */
package app.cube.piece2

import androidx.collection.ArrayMap
import app.cube2.Face
import app.cube2.FaceColor

class DiagonalFaceShape(
    size: Int, row: Int, col: Int,
    map: ArrayMap<Face, FaceColor>?
) : AbstractSidePiece(size, row, col) {
    override val translation get() = floatArrayOf(offset, offsetY, offsetZ)

    /**
     * Each column moves Y one full step of 2 * halfStep, and each row moves Z one step the other
     * way.
     */
    val offsetY: Float = offset2 + col * 2 * halfStep
    val offsetZ: Float = -offset2 - row * 2 * halfStep

    init {
        if (map == null) {
            fillDefaultColors(Face.right)
        } else {
            setColorMap(map)
        }
    }
}

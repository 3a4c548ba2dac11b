package app.cube.piece2

import app.cube2.CubeRenderer

/**
 * +x: right, -x: left
 * +y: back, -y: front
 * +z: up, -z: down
 */
abstract class AbstractSidePiece (
    size: Int,
    row: Int, col: Int): CubeRenderer(size) {

    /**
     * Offset of the first inner row or column, measured from the centre.
     */
    @JvmField
    protected val offset2 = -(size - 3) * halfStep
}

/*
 * Places a corner piece at one of the eight outer positions, choosing start or end on each axis
 * from the faces its model holds.
 */
package app.cube.piece

import app.cube.algorithm2.Surface
import app.cube.algorithm2.SurfaceGroup
import app.cube.algorithm2.TripleSurfaceMove
import org.rajawali3d.math.vector.Vector3

class CornerPiece(model: TripleSurfaceMove, size: Int, stickerIndex: Int, flip: Boolean) :
    PieceShape(model, size, stickerIndex, flip) {

    override val offset: Vector3
        get() {
            val pieceSegment = model as SurfaceGroup<*>
            // Left, Bottom and Back mean the negative side of x, y and z. For size 3, a
            // Left-Bottom-Front corner sits at (-1, -1, 1).
            val x = if (pieceSegment.hasSurface(Surface.Left)) start else end
            val y = if ((model as SurfaceGroup<*>).hasSurface(Surface.Bottom)) start else end
            val z = if ((model as SurfaceGroup<*>).hasSurface(Surface.Back)) start else end
            return Vector3(x, y, z)
        }

}

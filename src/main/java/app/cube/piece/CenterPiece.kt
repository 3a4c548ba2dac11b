/*
 * Gives each center sticker piece its position on the cube by reading a row and column from its
 * model's center coordinate. The face that the model carries decides which axis is pinned to the
 * outer layer at start or end, and which two axes the row and column move along. The shared start
 * and end values come from PieceShape, and PieceShape adds this position to every face quad it
 * builds.
 */
package app.cube.piece

import app.cube.algorithm2.CenterCubeCoordinate
import app.cube.algorithm2.Surface
import app.cube.algorithm2.SurfaceGroup
import app.cube.algorithm2.SurfaceMove
import org.rajawali3d.math.vector.Vector3

class CenterPiece(model: SurfaceMove, size: Int, stickerIndex: Int, flip: Boolean) :
    PieceShape(model, size, stickerIndex, flip) {

    /**
     * Recomputed on every read. Faces are checked in the order Top, Bottom, Left, Right, Front,
     * Back, and the first match wins; a model with none of them sits at the origin.
     */
    override val offset: Vector3
        get() {
            // Casts fail with ClassCastException unless the model is a SurfaceGroup whose
            // coordinate is a CenterCubeCoordinate.
            val coordinate = (model as SurfaceGroup<*>).coordinate as CenterCubeCoordinate
            val row = coordinate.first
            val column = coordinate.second
            return when {
                model.hasSurface(Surface.Top) -> Vector3(
                    expand(start, column),
                    end,
                    expand(start, row)
                )
                model.hasSurface(Surface.Bottom) -> Vector3(
                    expand(start, column),
                    start,
                    shrink(end, row)
                )
                model.hasSurface(Surface.Left) -> Vector3(
                    start,
                    shrink(end, row),
                    expand(start, column)
                )
                model.hasSurface(Surface.Right) -> Vector3(
                    end,
                    shrink(end, row),
                    shrink(end, column)
                )
                model.hasSurface(Surface.Front) -> Vector3(
                    expand(start, column),
                    shrink(end, row),
                    end
                )
                model.hasSurface(Surface.Back) -> Vector3(
                    shrink(end, column),
                    shrink(end, row),
                    start
                )
                else -> Vector3(0.0, 0.0, 0.0)
            }
        }

    /**
     * Index 0 lands one cell inside the outer layer, which corner and edge pieces use. For size 3,
     * shrink(1.0, 0) = 0.0; for size 4, shrink(1.5, 1) = -0.5.
     */
    fun shrink(initial: Double, change: Int) = initial - (change + 1)

    fun expand(initial: Double, change: Int) = initial + (change + 1)

}

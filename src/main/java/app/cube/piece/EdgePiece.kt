/*
 * Places an edge piece along one of the twelve cube edges. The pair of faces its model holds picks
 * the two axes fixed at start or end. The slot's layer then picks the cell along the third axis,
 * moved one step inward so that corners keep the ends. The result is the offset that PieceShape
 * adds to each face quad.
 */
package app.cube.piece

import app.cube.algorithm2.EdgeSlot as EdgeCubeCoordinate
import app.cube.algorithm2.EdgeCycle
import app.cube.algorithm2.Surface
import app.cube.algorithm2.SurfaceGroup
import org.rajawali3d.math.vector.Vector3

class EdgePiece(model: EdgeCycle, size: Int, stickerIndex: Int, flip: Boolean) :
    PieceShape(model, size, stickerIndex, flip) {

    /**
     * Recomputed on each read from the model's current surfaces and slot.
     */
    override val offset: Vector3
        get() {
            // Casts fail with ClassCastException unless the model is a SurfaceGroup whose
            // coordinate is an EdgeSlot, imported here as EdgeCubeCoordinate.
            val slot = (model as SurfaceGroup<*>).coordinate as EdgeCubeCoordinate
            // Layer 0 is the cell next to a corner, so a cube of size n has layers 0 to n-3 along
            // each edge.
            val layer = slot.layer
            // Pairs are checked in the order written, and the first that containsSurfaces accepts
            // wins. Top edges and the Front-Bottom and Bottom-Back edges count up from start.
            // Vertical edges count down from the top, and the Left-Bottom and Right-Bottom edges
            // count from the front. For size 4, a Front-Left edge at layer 1 gets (-1.5, 1.5 - 2,
            // 1.5) = (-1.5, -0.5, 1.5). An unmatched pair puts the piece at the origin.
            return when {
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Top,
                    Surface.Left
                ) -> Vector3(
                    start,
                    end,
                    expand(start, layer)
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Top,
                    Surface.Back
                ) -> Vector3(
                    expand(start, layer),
                    end,
                    start
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Top,
                    Surface.Right
                ) -> Vector3(
                    end,
                    end,
                    expand(start, layer)
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Top,
                    Surface.Front
                ) -> Vector3(
                    expand(start, layer),
                    end,
                    end
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Front,
                    Surface.Left
                ) -> Vector3(
                    start,
                    shrink(end, layer),
                    end
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Left,
                    Surface.Back
                ) -> Vector3(
                    start,
                    shrink(end, layer),
                    start
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Right,
                    Surface.Back
                ) -> Vector3(
                    end,
                    shrink(end, layer),
                    start
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Front,
                    Surface.Right
                ) -> Vector3(
                    end,
                    shrink(end, layer),
                    end
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Left,
                    Surface.Bottom
                ) -> Vector3(
                    start,
                    start,
                    shrink(end, layer)
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Front,
                    Surface.Bottom
                ) -> Vector3(
                    expand(start, layer),
                    start,
                    end
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Right,
                    Surface.Bottom
                ) -> Vector3(
                    end,
                    start,
                    shrink(end, layer)
                )
                (model as SurfaceGroup<*>).containsSurfaces(
                    Surface.Bottom,
                    Surface.Back
                ) -> Vector3(
                    expand(start, layer),
                    start,
                    start
                )
                else -> Vector3(0.0, 0.0, 0.0)
            }
        }

    /**
     * Moves from the end of an axis toward its start, skipping the corner cell. For size 3,
     * shrink(1.0, 0) = 0.0.
     */
    fun shrink(initial: Double, change: Int) = initial - (change + 1)

    /**
     * Moves from the start of an axis toward its end, skipping the corner cell. For size 3,
     * expand(-1.0, 0) = 0.0.
     */
    fun expand(initial: Double, change: Int) = initial + (change + 1)
}

/*
 * Builds the scene's pieces from a TileGraph and picks which pieces a move should animate. One
 * piece object is made for each center, edge and corner in the model. When a move is given, the
 * pieces are matched either by sticker colour or by identity against the model parts the move
 * names.
 */
package app.cube.piece

import android.content.Context
import app.animation.steps.PuzzleScene
import app.cube.algorithm2.BaseLayerPattern
import app.cube.algorithm2.Cycle
import app.cube.algorithm2.EdgeCycle
import app.cube.algorithm2.SurfaceMove
import app.cube.algorithm2.TileGraph
import app.cube.model.shape.AlgorithmApplier
import app.cube.model.shape.part.Move
import org.rajawali3d.Object3D

class CubeRenderer(context: Context, val stickerIndex: Int, model: TileGraph) :
    PuzzleScene<TileGraph>(context, model) {

    /**
     * Centers, then edges, then corners are appended to objects. None of them are flipped, and
     * each gets this renderer's stickerIndex.
     */
    override fun rebuild() {
        objects.addAll(model.centers.map { piece ->
            CenterPiece(
                piece,
                model.size,
                stickerIndex,
                false
            )
        })
        objects.addAll(model.edges.map { piece ->
            EdgePiece(
                piece,
                model.size,
                stickerIndex,
                false
            )
        })
        objects.addAll(model.corners.map { piece ->
            CornerPiece(
                piece,
                model.size,
                stickerIndex,
                false
            )
        })
    }

    override fun toAnimations(alg: Move): List<Object3D> {
        // A Cycle moves every piece that has a colour on its surface.
        if (alg is Cycle) {
            return objects.filter {
                it.model.colors.containsKey(alg.surface)
            }
        }

        if (alg is BaseLayerPattern) {
            // reduce needs at least one group and throws on an empty list. Each result is joined
            // with + into one collection before pieces are tested.
            val edges = alg.getVertexGroups(model).reduce { acc, vertexGroup -> acc + vertexGroup }
            val surfaces = alg.getFaceGroups(model).reduce { acc, edgeGroup -> acc + edgeGroup }
            return objects.filter { piece ->
                val model = piece.model
                // EdgeCycle is tested before SurfaceMove, so an edge is only looked up in edges.
                // Any other model type is never animated.
                when (model) {
                    is EdgeCycle -> edges.contains(model)
                    is SurfaceMove -> surfaces.contains(model)
                    else -> false
                }
            }
        }

        // Other moves are applied to the model, and the nested results are flattened into one
        // list. The model is cast to AlgorithmApplier, so a model of another type throws here.
        val segments = alg.apply(model as AlgorithmApplier<*, *>)
            .fold(emptyList<Any>()) { acc, surfaceMoves -> acc + surfaceMoves }
        return objects.filter { segments.contains(it.model) }
    }

    override fun onReady() {
        // The camera distance grows with the cube size. For size 3, objectSize is 1.0 and the
        // camera sits at (5, 4, 8).
        val objectSize = model.size / 3.0
        currentCamera.z = objectSize * 8
        currentCamera.x = objectSize * 5
        currentCamera.y = objectSize * 4
    }

}

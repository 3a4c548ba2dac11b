/*
 * Sets up a scene for a Cube model: it places the camera, fills objects with one layer for each
 * center, edge and corner of the model, and, for an algorithm, picks out the objects whose piece
 * appears in the algorithm's result.
 */
package app.map.surface

import android.content.Context
import app.animation.steps.PuzzleScene
import app.cube.model.shape.part.Move as Algorithm
import app.layout.pattern.Cube
import org.rajawali3d.Object3D

internal class RouteOverlayLayer(
    context: Context,
    model: Cube
) : PuzzleScene<Cube>(context, model) {

    override fun onReady() {
        sceneView.camera.z = 7.0
        sceneView.camera.y = 3.0
    }

    override fun rebuild() {
        objects.addAll(model.centers.map { s -> SurfaceStyleLayer(s, 2, false) })
        objects.addAll(model.edges.map { e -> TileSet(e, 2, false) })
        objects.addAll(model.corners.map { c -> PatternLayout(c, 2, false) })
    }

    override fun toAnimations(alg: Algorithm): List<Object3D> {
        // reduce throws on an empty result, so apply has to return at least one element.
        val listAfterAlg =
            alg.apply(model).reduce { acc, alg ->
                acc + alg
            }
        // Membership is tested with the combined result's contains, and the returned objects keep
        // the order they have in objects.
        return objects.filter { it.model in listAfterAlg }
    }
}

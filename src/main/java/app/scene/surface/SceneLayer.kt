package app.scene.surface

import android.content.Context
import app.animation.steps.PuzzleScene
import app.cube.model.CubeModel
import app.cube.model.shape.part.Move
import org.rajawali3d.Object3D

/**
 * A renderable puzzle scene that extends the base scene implementation.
 * This class manages the initialization of the scene including its camera and components (corners and centers).
 */
class SceneLayer(context: Context, model: CubeModel) : PuzzleScene<CubeModel>(context, model) {

    /**
     * Returns only the objects whose model appears in the union of the area sets the move reports,
     * so pieces the move does not touch are left out of the animation.
     */
    override fun toAnimations(alg: Move): List<Object3D> {
        // reduce throws on an empty list, so the move must report at least one area set.
        val affectedAreas = alg.apply(model).reduce { acc, strings -> acc + strings }
        return objects.filter { affectedAreas.contains(it.model) }
    }

    override fun onReady() {
        // Position the camera
        currentCamera.z = 4.3
        currentCamera.y = 3.8
        currentCamera.x = 5.3
    }

    override fun rebuild() {
        // Add corner and center pieces
        objects.addAll(model.corners.map { CornerCubeShape(it, 2, false) })
        objects.addAll(model.centers.map { SideFaceShape(it, 2, false) })
    }

}

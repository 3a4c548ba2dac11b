/*
 * The base Rajawali renderer for one puzzle model. When Rajawali calls initScene, the subclass's
 * rebuild fills objects. Each object then builds its items, takes materials from a cache keyed by
 * MaterialKey, and is added to the scene. The camera is aimed at the origin before onReady runs.
 * toAnimations later picks the pieces that a given move turns.
 */
package app.animation.steps

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import app.cube.model.shape.part.Move
import org.rajawali3d.Object3D
import org.rajawali3d.materials.Material
import org.rajawali3d.materials.textures.Texture
import org.rajawali3d.renderer.Renderer

/**
 * Rajawali renderer of one puzzle model: subclasses build its pieces in rebuild, place the camera
 * in onReady and pick the pieces a move turns in toAnimations.
 */
abstract class PuzzleScene<T>(context: Context, val model: T) : Renderer(context) {

    /**
     * Filled by rebuild. initScene adds every entry to the current scene.
     */
    val objects = mutableListOf<ModelRenderer>()
    /**
     * One Material per distinct key, so pieces that share a sticker key also share the same
     * material and texture.
     */
    private val materials = HashMap<MaterialKey, Material>()
    val renderer get() = this
    val sceneView get() = currentScene

    abstract fun rebuild()

    abstract fun onReady()

    abstract fun toAnimations(alg: Move): List<Object3D>

    /**
     * The first request for a key builds its material. Later requests return the cached one. The
     * texture name uses the cache size before insertion, so the first material's texture is
     * sticker0 and the second's is sticker1.
     */
    fun getMaterial(key: MaterialKey): Material = materials.getOrPut(key) {
        Material().apply {
            // With colorInfluence at 0, the rendered colour comes from the sticker texture alone.
            colorInfluence = 0f
            addTexture(Texture("sticker${materials.size}", key.image.render(128, 16, key.color.colorValue, 6, Color.BLACK, 0, Color.BLACK)))
        }
    }

    override fun initScene() {
        // Must run before the loop, because objects stays empty until the subclass builds its
        // pieces here.
        rebuild()
        objects.forEach {
            it.initItems()
            // Materials are applied after initItems, so they reach the items that were just built.
            it.applyMaterials(MaterialFunction(this))
            currentScene.addChild(it)
        }
        // Look-at is set to the origin before onReady, so a subclass can move the camera and still
        // keep it aimed at the centre.
        currentCamera.enableLookAt()
        currentCamera.setLookAt(0.0, 0.0, 0.0)
        onReady()
    }

    /**
     * Rajawali requires this override. The scene ignores wallpaper offsets.
     */
    override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xStep: Float, yStep: Float, xPixels: Int, yPixels: Int) {}

    /**
     * Rajawali requires this override. Touch is not handled by the renderer.
     */
    override fun onTouchEvent(event: MotionEvent?) {}
}

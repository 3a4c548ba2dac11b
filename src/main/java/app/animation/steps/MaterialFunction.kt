/*
 * Turns the scene's getMaterial into the (MaterialKey) -> Material lookup that applyMaterials
 * takes.
 */
package app.animation.steps

import org.rajawali3d.materials.Material

class MaterialFunction(private val scene: PuzzleScene<*>) : (MaterialKey) -> Material {
    override fun invoke(key: MaterialKey): Material = scene.getMaterial(key)
}

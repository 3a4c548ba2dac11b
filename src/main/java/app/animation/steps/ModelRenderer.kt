/*
 * Builds an Object3D from one mesh pair per colored surface and gives the meshes materials
 * according to a numeric render mode and a blend flag. initItems fills items, either from
 * getPresetItems or from createItem over the model's surfaces, and attaches the meshes as
 * children. applyMaterials then asks a caller-supplied lookup for each material. Until initItems
 * has run, items is empty and applyMaterials does nothing.
 */
package app.animation.steps

import android.opengl.GLES30
import app.cube.model.shape.Surface
import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor
import org.rajawali3d.Object3D
import org.rajawali3d.materials.Material
import org.rajawali3d.math.vector.Vector3

abstract class ModelRenderer (
    val model: SurfaceColors<*>,
    mode: Int,
    blend: Boolean
) : Object3D() {

    val renderMode = mode
    val blended = blend

    var items: List<MaterialPair> = emptyList()

    final override fun addChild(child: Object3D?) = super.addChild(child)

    /**
     * Positive meshes take Transparent when blended and the item color otherwise. Negative meshes
     * get a material only in modes 1 and 2, so in other modes they keep what they had. Example: in
     * mode 2, unblended, a red item gives both meshes red keys that differ only in the boolean.
     */
    open fun applyMaterials(value: (MaterialKey) -> Material) {
        items.forEach { item ->
            val key = if (blended) {
                MaterialKey(ThemeColor.Transparent, item.image, true)
            } else {
                MaterialKey(item.color, item.image, true)
            }
            item.positive.setMaterial(value(key))
            // mode 1 paints the back side black, mode 2 in the surface color
            val negativeKey = when (renderMode) {
                1 -> {
                    MaterialKey(ThemeColor.Black, item.image, false)
                }
                2 -> {
                    MaterialKey(item.color, item.image, false)
                }
                else -> null
            }
            negativeKey?.let {
                item.negative.setMaterial(value(negativeKey))
            }
        }
    }

    /**
     * Surfaces missing from model.colors fall back to Gray.
     */
    fun getStyle(surface: Surface): ThemeColor = model.colors[surface] ?: ThemeColor.Gray

    fun addRotation(axis: Vector3, angle: Double) = rotate(axis, angle)

    abstract fun createItem(surface: Surface): MaterialPair

    open fun getPresetItems(): List<MaterialPair>? = null

    fun initItems() {
        // A non-null preset list is used as is; otherwise surfaces are ordered by descending
        // bitMask before createItem.
        items = getPresetItems() ?: model.colors.keys
            .sortedWith(SurfaceComparator<Surface>())
            .map { surface ->
                createItem(surface)
            }
        items.forEach { item ->
            addChild(item.positive)
            item.positive.apply {
                isBackSided = renderMode == 3 && !blended
                if (blended) {
                    isTransparent = true
                    isBlendingEnabled = true
                    setBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA)
                    isDepthMaskEnabled = false
                    isDepthMaskEnabled = true
                }
            }
            // modes 0 and 3 have no back side
            if (!blended && renderMode != 3 && renderMode != 0) {
                addChild(item.negative)
            }
            if (renderMode == 1) {
                item.negative.isBackSided = true
            }
        }
    }

    class SurfaceComparator<T> : Comparator<T> {
        override fun compare(left: T, right: T): Int {
            // The arguments are swapped so a larger bitMask sorts first; a non-Surface value
            // throws ClassCastException.
            return (right as Surface).bitMask().compareTo((left as Surface).bitMask())
        }
    }
}

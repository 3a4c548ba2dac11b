/*
 * Paints the value view's background as a solid drawable of the item's color. When the color is
 * null, as in ColorNull(null), it uses the item's fallback color instead.
 */
package app.ui.item

import android.view.View
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import com.belnovia.cubelite2.R

class ColorBackgroundSetter(val holder: ColorBindings) : (ColorNull) -> Unit {
    override fun invoke(value: ColorNull) {
        holder.view.findViewById<View>(R.id.value)!!.background = createSolidDrawable(value.color
                ?: holder.model.fallbackColor, dpToPixel(2))
    }
}

// Stand-in for DrawableToolbox's DrawableBuilder (not served): a rectangle GradientDrawable with size,
// corner radii, solid colour and stroke.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableProperties {
    var width = -1
    var height = -1
    var cornerRadius = 0
    var topLeftRadius = 0
    var topRightRadius = 0
    var bottomRightRadius = 0
    var bottomLeftRadius = 0
    var solidColor = 0
    var strokeColor = 0
    var strokeWidth = 0
}

class DrawableBuilder {
    val properties = DrawableProperties()

    /**
     * Sets nothing, unlike the library's rectangle(), which sets the shape; build always draws a
     * rectangle, so the result matches.
     */
    fun rectangle() = this
    fun cornerRadius(radius: Int) = apply { properties.cornerRadius = radius }
    fun solidColor(color: Int) = apply { properties.solidColor = color }
    fun strokeColor(color: Int) = apply { properties.strokeColor = color }
    fun strokeWidth(width: Int) = apply { properties.strokeWidth = width }

    fun build(): Drawable = GradientDrawable().apply {
        val p = properties
        shape = GradientDrawable.RECTANGLE
        setSize(p.width, p.height)
        if (p.topLeftRadius or p.topRightRadius or p.bottomRightRadius or p.bottomLeftRadius != 0) {
            cornerRadii = intArrayOf(p.topLeftRadius, p.topLeftRadius, p.topRightRadius, p.topRightRadius,
                p.bottomRightRadius, p.bottomRightRadius, p.bottomLeftRadius, p.bottomLeftRadius).map { it.toFloat() }.toFloatArray()
        } else cornerRadius = p.cornerRadius.toFloat()
        setColor(p.solidColor)
        if (p.strokeWidth > 0) setStroke(p.strokeWidth, p.strokeColor)
    }
}

/*
 * Splits a ThemeColor's int value into red, green and blue scaled to 0..1 for glColor4f, so 255
 * becomes 1.0. rgb is set once, at construction.
 */
package app.cube2

import android.graphics.Color
import app.cube.model.shape.ThemeColor

/**
 * represent a cube face's color.
 */
class FaceColor(val glColor: ThemeColor) {
    var color: Int = glColor.colorValue
    var rgb: FloatArray = colors().map {
        floatArrayOf(
            Color.red(it) / 255f,
            Color.green(it) / 255f,
            Color.blue(it) / 255f
        ).toList()
    }.flatMap { it }.toFloatArray()

    private fun colors() = color.run { intArrayOf(this) }
}

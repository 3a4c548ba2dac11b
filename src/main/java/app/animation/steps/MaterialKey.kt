/*
 * A value key of color, shape and facing flag that compares equal field by field.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor

data class MaterialKey(val color: ThemeColor, val image: Shape, val positive: Boolean)

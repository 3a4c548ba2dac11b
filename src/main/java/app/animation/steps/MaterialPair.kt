package app.animation.steps

import app.cube.model.shape.ThemeColor

/**
 * Holds two faces for one color and image. positive and negative are built with opposite vertex
 * order.
 */
open class MaterialPair(
    front: j0.b.d, back: j0.b.d, val color: ThemeColor, shape: Shape
) {
    val positive = front
    val negative = back
    val image = shape
}

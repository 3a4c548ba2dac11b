package app.animation.steps

import app.cube.model.shape.ThemeColor

/**
 * Holds two faces for one color and image. positive and negative are built with opposite vertex
 * order.
 */
open class MaterialPair(
    val positive: j0.b.d, val negative: j0.b.d, val color: ThemeColor, val image: Shape
)

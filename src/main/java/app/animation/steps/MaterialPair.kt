/*
 * Holds a front and back object together with their shared color and shape.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor
import org.rajawali3d.Object3D

open class MaterialPair(
    front: Object3D, back: Object3D, val color: ThemeColor, shape: Shape
) {
    val positive = front
    val negative = back
    val image = shape
}

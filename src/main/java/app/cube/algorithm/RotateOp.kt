/*
 * A Position built with 2 whose indices end with angle.
 */
package app.cube.algorithm

class RotateOp(val angle: Int) : Position(2) {
    override val indices get() = super.indices + listOf(angle)
}

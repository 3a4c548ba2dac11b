/*
 * A Position built with 4 whose indices end with factor.
 */
package app.cube.algorithm

class ScaleOp(private val factor: Int) : Position(4) {
    override val indices get() = super.indices + factor
}

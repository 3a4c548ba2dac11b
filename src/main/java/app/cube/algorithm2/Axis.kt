/*
 * Sealed base for the axis classes below, fixing count at 90.
 */
package app.cube.algorithm2

import app.cube.model.shape.Measurement

sealed class Axis : Measurement {
    override val count: Int get() = 90
}

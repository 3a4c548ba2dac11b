/*
 * Four axis variants, each a fixed three-component direction, exposed through Measurement: values
 * returns the vector, and count is 120 for every variant. Each vector getter builds a fresh list
 * on every read.
 */
package app.lattice

import app.cube.model.shape.Measurement
import kotlin.math.sqrt

sealed class Axis : Measurement {
    override val count: Int
        get() = 120
    abstract val clockwise: Boolean
    abstract val vector: List<Double>
    /**
     * isValid only mirrors clockwise, so a variant built with clockwise false reports invalid.
     */
    override val isValid: Boolean get() = clockwise
    override val values: List<Double> get() = vector

    class AxisVariantA(
        override val clockwise: Boolean
    ) : Axis() {
        override val vector: List<Double>
            get() = listOf(-0.5, -sqrt(6.0) / 3 / 4, 0.5 / sqrt(3.0))
    }

    class AxisVariantB(
        override val clockwise: Boolean
    ) : Axis() {
        override val vector: List<Double>
            get() = listOf(0.5, -sqrt(6.0) / 3 / 4, sqrt(3.0) / 2 / 3)
    }

    class AxisVariantC(
        override val clockwise: Boolean
    ) : Axis() {
        override val vector: List<Double>
            get() = listOf(0.0, 1.0, 0.0)
    }

    class AxisVariantD(
        override val clockwise: Boolean
    ) : Axis() {
        override val vector: List<Double>
            get() = listOf(0.0, -0.2041, -0.57735)
    }
}

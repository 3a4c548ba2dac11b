/*
 * Two measurement axes, CubeAxis with count 30 and SliceAxis with count 180; layer moves multiply
 * their amount by this count to get the angle change.
 */
package app.cube.model.sq1

import app.cube.model.shape.Measurement
import kotlin.math.PI
import kotlin.math.tan

sealed class Sq1Axis : Measurement {

    class CubeAxis(val rigthtOrLeft: Boolean) : Sq1Axis() {

        override val count: Int
            get() = 30

        override val isValid: Boolean
            get() = rigthtOrLeft

        override val values: List<Double> get() = listOf(.0, 1.0, 0.0)
    }

    class SliceAxis(center: Boolean) : Sq1Axis() {

        override val count: Int
            get() = 180

        override val isValid: Boolean
            get() = true

        /**
         * tan(2π/24) is tan 15°, about 0.268.
         */
        override val values: List<Double> get() =
            listOf(1.0, 0.0, tan((2 * PI) / 24))

    }
}

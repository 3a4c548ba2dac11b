/*
 * Describes rotation axes as a closed set of direction vectors. There are three coordinate axes
 * with a count of 90 and four cube-diagonal axes with a count of 120. Each subclass supplies its
 * vector through values and a validity flag through isValid. Rotation.forAxis reads isValid to
 * decide whether to negate the requested amount before it picks a turn.
 */
package app.cube.model

import app.cube.model.shape.Measurement

sealed class Axis : Measurement {

    /**
     * Default count for the coordinate axes; each corner subclass overrides it with 120.
     */
    override val count: Int
        get() = 90
    override val values: List<Double>
        get() = emptyList()

    class XAxis(positive: Boolean) : Axis() {
        // Unit vector along x. isValid is true whatever flag is passed, so forAxis never negates
        // the amount for this axis.
        override val values: List<Double>
            get() = listOf(1.0, 0.0, 0.0)
        override val isValid: Boolean
            get() = true
    }

    class YAxis(positive: Boolean) : Axis() {
        override val values: List<Double>
            get() = listOf(0.0, 1.0, 0.0)
        override val isValid: Boolean
            get() = true
    }

    class ZAxis(positive: Boolean) : Axis() {
        override val values: List<Double>
            get() = listOf(0.0, 0.0, 1.0)
        override val isValid: Boolean
            get() = true
    }

    /**
     * isValid mirrors positive, so CornerAxisPNN(false) makes forAxis negate the amount: 1 becomes
     * -1 and selects the counter-clockwise turn.
     */
    class CornerAxisPNN(val positive: Boolean) : Axis() {
        override val count: Int
            get() = 120
        override val values: List<Double>
            get() = listOf(1.0, -1.0, -1.0)
        override val isValid: Boolean
            get() = positive
    }

    class CornerAxisNPN(val positive: Boolean) : Axis() {
        override val count: Int
            get() = 120
        override val values: List<Double>
            get() = listOf(-1.0, 1.0, -1.0)
        override val isValid: Boolean
            get() = positive
    }

    class CornerAxisNNN(val positive: Boolean) : Axis() {
        override val count: Int
            get() = 120
        override val values: List<Double>
            get() = listOf(-1.0, -1.0, -1.0)
        override val isValid: Boolean
            get() = positive
    }

    class CornerAxisNNP(val positive: Boolean) : Axis() {
        override val count: Int
            get() = 120
        override val values: List<Double>
            get() = listOf(-1.0, -1.0, 1.0)
        override val isValid: Boolean
            get() = positive
    }

}

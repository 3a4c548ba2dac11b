/*
 * Defines six fixed three-component vectors under one sealed measurement type, each built with a
 * validity flag that it only echoes back.
 */
package app.layout.pattern

import app.cube.model.shape.Measurement

/**
 * Each subclass returns a fixed axis and reports the flag it was built with; every vertex shares
 * the same count of 72.
 */
sealed class Vertex : Measurement {
    override val count: Int get() = 72

    class Apex(val valid: Boolean) : Vertex() {
        /**
         * The values property is a getter, so each read builds a new list.
         */
        override val values: List<Double> get() = listOf(0.0, 1.0, 0.0)
        override val isValid: Boolean get() = valid
    }

    class Ring(val valid: Boolean) : Vertex() {
        /**
         * Ring shares the middle component 0.4979715 with the four subclasses below it; only Apex
         * differs.
         */
        override val values: List<Double> get() = listOf(0.0, 0.4979715, 0.9959451)
        override val isValid: Boolean get() = valid
    }

    class LeftEdge(val valid: Boolean) : Vertex() {
        /**
         * LeftEdge and RightEdge differ only in the sign of the first component.
         */
        override val values: List<Double> get() = listOf(-0.94720006, 0.4979715, 0.30776396)
        override val isValid: Boolean get() = valid
    }

    class LowerLeft(val valid: Boolean) : Vertex() {
        /**
         * LowerLeft and LowerRight likewise differ only in the sign of the first component.
         */
        override val values: List<Double> get() = listOf(-0.58540183, 0.4979715, -0.8057365)
        override val isValid: Boolean get() = valid
    }

    class LowerRight(val valid: Boolean) : Vertex() {
        override val values: List<Double> get() = listOf(0.58540183, 0.4979715, -0.8057365)
        override val isValid: Boolean get() = valid
    }

    class RightEdge(val valid: Boolean) : Vertex() {
        override val values: List<Double> get() = listOf(0.94720006, 0.4979715, 0.30776396)
        override val isValid: Boolean get() = valid
    }
}

/*
 * Unit vector (0, 0, 1); toString labels isValid as positive, for example Z(positive=true).
 */
package app.cube.algorithm2

data class ZAxis(override val isValid: Boolean) : Axis() {
    override val values: List<Double> get() {
        return listOf(0.0, 0.0, 1.0)
    }

    override fun toString(): String = "Z(positive=$isValid)"
}

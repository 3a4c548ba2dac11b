/*
 * Unit vector (0, 1, 0); toString labels isValid as positive, for example Y(positive=true).
 */
package app.cube.algorithm2

data class YAxis(override val isValid: Boolean) : Axis() {
    override val values: List<Double> get() {
        return listOf(0.0, 1.0, 0.0)
    }

    override fun toString(): String = "Y(positive=$isValid)"
}

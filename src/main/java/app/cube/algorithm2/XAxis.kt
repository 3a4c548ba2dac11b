/*
 * Unit vector (1, 0, 0); toString labels isValid as positive, for example X(positive=true).
 */
package app.cube.algorithm2

data class XAxis(override val isValid: Boolean) : Axis() {
    override val values: List<Double> get() {
        return listOf(1.0, 0.0, 0.0)
    }

    override fun toString(): String = "X(positive=$isValid)"

}

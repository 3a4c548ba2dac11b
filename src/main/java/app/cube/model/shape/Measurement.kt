/*
 * Read-only contract: a list of doubles, a count and a validity flag.
 */
package app.cube.model.shape

interface Measurement {
    val values: List<Double>
    val count: Int
    val isValid: Boolean
}

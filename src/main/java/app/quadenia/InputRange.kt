/*
 * A labelled integer range bounded by min and max.
 */
package app.quadenia

data class InputRange(val label: String, val min: Int, val max: Int)

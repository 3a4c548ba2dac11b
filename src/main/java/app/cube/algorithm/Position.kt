/*
 * The base of the extra steps stored after a shape. A subclass appends its own values by
 * overriding indices, and value returns that list.
 */
package app.cube.algorithm

/**
 * An extra step stored after a shape: its code, then its own values.
 */
abstract class Position(private val code: Int) {
    /**
     * By default only the code is written.
     */
    open val indices: List<Int> get() = listOf(code)

    fun value() = indices
}

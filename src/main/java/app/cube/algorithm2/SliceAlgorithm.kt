/*
 * Describes a move over a range of layers from s1 to s2. The outer face turn is included only when
 * s1 is 0, and slices are added for the inner indices. Subclasses supply the face turn, the slice
 * type and both notation letters.
 */
package app.cube.algorithm2

import app.quadenia.NotationStyle
import app.quadenia.SolveType

abstract class SliceAlgorithm(val s1: Int, val s2: Int, axis: Axis, amount: Int) :
    LayerAlgorithm(axis, amount) {
    override val codes get() = listOf(kind, s1, s2, amount)

    override val symbol: String get() {
        // NotationStyle is read on every access, so the symbol follows the current solve type.
        val space = if (NotationStyle.solveType == SolveType.Sign) getSignNotation() else getPlainNotation()
        // With s1 0 and s2 2 the symbol is just the letters, for example "Bw". With s2 3 it is
        // "3Bw", and with s1 2 and s2 4 it is "2-4Bw".
        return when (s1) {
            0 -> when (s2) {
                2 -> space
                else -> "$s2$space"
            }
            else -> "$s1-$s2$space"
        }
    }

    override fun getSlices(model: TileGraph): List<BaseLayerPattern> {
        // With s1 0 and s2 4 the loop makes slices 0, 1 and 2, and the outer turn is added as
        // well. With s1 2 and s2 4 it makes slices 1 and 2 only. If s2 is no more than start + 1,
        // there are no slices.
        val start = if (s1 == 0) 0 else s1 - 1
        val result = ArrayList<BaseLayerPattern>()
        for (i in start until s2 - 1) {
            // Each slice receives the model size as its first argument and the slice index as its
            // second.
            result.add(createSlice(model.size, i))
        }
        return result
    }

    override fun getRotations(model: TileGraph): List<Cycle> {
        return if (s1 == 0) listOf(createBase()) else emptyList()
    }

    abstract fun createSlice(i1: Int, i2: Int): BaseLayerPattern
    abstract fun getSignNotation(): String

    abstract fun createBase(): Cycle
    abstract fun getPlainNotation(): String
}

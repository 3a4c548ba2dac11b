/*
 * Builds the JSON text for a case's optional extras by copying them into
 * AlgorithmCaseExtraSerialization and handing that to the shared gson instance. The two token
 * lists of reverse, reserve and algorithms, are each flattened into one list of ints, in that
 * order. A null reverse yields two empty lists, and shape is written as its kind.
 */
package app.cube.algorithm

import app.json.GsonHolder.gson
import app.reverse.ReverseAlgorithm

data class AlgorithmCaseExtraModel(
    val reverse: ReverseAlgorithm?,
    val center: Boolean?,
    val flip: Boolean?,
    val shape: Variant?
) {

    companion object

    fun toJson(): String {
        val reverse0 = reverse?.reserve ?: emptyList()
        // Codes of consecutive algorithms are separated by -999
        val reserve0 = reverse0.fold(ArrayList<Int>()) { acc, token ->
            acc.addAll(token.codes)
            acc.add(-999)
            acc
        }.let {
            // The fold appends a separator after every token, so the last one is dropped: tokens
            // [1,2] and [3] become [1,2,-999,3]. An empty list stays empty.
            if (it.lastOrNull() == -999) {
                it.removeAt(it.size - 1)
            }
            it
        }
        val reverse1 = reverse?.algorithms ?: emptyList()
        val reserve1 = reverse1.fold(ArrayList<Int>()) { acc, token ->
            acc.addAll(token.codes)
            acc.add(-999)
            acc
        }.let {
            if (it.lastOrNull() == -999) {
                it.removeAt(it.size - 1)
            }
            it
        }
        return gson.toJson(
            AlgorithmCaseExtraSerialization(
                reverse = listOf(reserve0, reserve1),
                center = center,
                flip = flip,
                shape = shape?.kind
            )
        )
    }
}

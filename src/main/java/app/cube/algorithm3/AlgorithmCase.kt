/*
 * Plain holder for one case: puzzle number, serialization, extra text and its list of MoveSpec
 * algorithms.
 */
package app.cube.algorithm3

open class AlgorithmCase(
    id: String,
    val puzzle: Int,
    val serialization: String,
    val extra: String,
    val algorithms: List<MoveSpec>) {

}

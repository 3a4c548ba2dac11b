/*
 * Abstract base for a titled case collection whose subclasses supply grouped algorithm cases.
 */
package app.cube.algorithm3

abstract class CaseSet(
    var id: String,
    val cubeSize: Int,
    val title: String,
    val remark: String,
    val moveCount: Int
) {
    abstract fun getGroups(): List<AlgorithmGroup>

    open fun adjustIndex(algorithmIndex: Int): Int = algorithmIndex
}

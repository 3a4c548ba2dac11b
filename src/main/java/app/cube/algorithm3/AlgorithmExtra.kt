/*
 * Value holder for prefix, suffix and remark, all empty by default; toString labels them AlgExtra.
 */
package app.cube.algorithm3

data class AlgorithmExtra(
    val prefix: String = "",
    val suffix: String = "",
    val remark: String = "") {

    override fun toString(): String = "AlgExtra(prefix=$prefix, suffix=$suffix, remark=$remark)"

}

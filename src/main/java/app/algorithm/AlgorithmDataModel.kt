/*
 * Holds one algorithm string of a case, with its serialization and remark.
 */
package app.algorithm

data class AlgorithmDataModel(
        var id: String,
        val algorithm: String,
        val serialization: String,
        val remark: String
) {

}

/*
 * Groups a named list of cases under one id and remark.
 */
package app.algorithm

data class AlgorithmGroupModel(
        var id: String,
        var name: String,
        var remark: String,
        var cases: List<AlgorithmCaseModel>
) {

}

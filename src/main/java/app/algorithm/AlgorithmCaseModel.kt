/*
 * Holds one case: its alternative algorithms, the selected one, and learned and favorite flags.
 */
package app.algorithm

data class AlgorithmCaseModel(
        var id: String,
        var thumbnail: Int,
        var serialization: String,
        var remark: String,
        var extra: String?,
        var mark: String,
        var learned: Boolean,
        var favorite: Boolean,
        var selected: AlgorithmDataModel?,
        var data: List<AlgorithmDataModel>
) {

}

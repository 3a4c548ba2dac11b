/*
 * Holds one case algorithm: the case id, a replaceable move sequence and a free-text remark.
 */
package app.cube.cases

import app.cube.facelet.Sequence
import app.state.CaseModel

data class CaseAlgorithmModel(
        val caseId: String,
        var algorithm: Sequence,
        val remark: String) : CaseModel {
    override fun toString(): String {
        return "ItemCaseAlgorithmModel(id=$caseId, show=$algorithm, remark=$remark)"
    }
}

package app.cube.cases

import app.state.CaseModel

/**
 * A case of an edited group: color is the puzzle type, algorithm the text of its first algorithm.
 */
data class GroupedCaseModel(val color: Int, val groupId: String, val caseId: String, val serialization: String, val algorithm: String) : CaseModel

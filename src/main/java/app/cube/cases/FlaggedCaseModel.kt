package app.cube.cases

import app.state.CaseModel
import app.state.Mutation

/**
 * A case cell: the case, its puzzle and state string (for the thumbnail), learned and favourite;
 * a new copy is also the mutation that replaces the cell's state.
 */
data class FlaggedCaseModel(val caseId: String, val puzzle: Int, val serialization: String, val learned: Boolean, val favorite: Boolean) : CaseModel, Mutation

package app.cube.cases

import app.state.CaseModel

/**
 * The state of the row that adds a group.
 */
object EmptyGroupModel : CaseModel

package app.cube.cases

import app.state.CaseModel

/**
 * The group a new case is added to.
 */
data class GroupIdentity(val groupId: String) : CaseModel

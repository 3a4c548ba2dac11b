package app.cube.cases

import app.state.CaseModel

/**
 * A group header's state; the title follows the group's renames.
 */
data class ItemEditGroupModel(val id: String, var title: String, val remark: String) : CaseModel

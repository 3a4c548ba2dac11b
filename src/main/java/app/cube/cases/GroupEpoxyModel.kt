/*
 * A list item for a case in the session editor. It carries the colour, the group id, the case's id
 * and state string, and the text of its algorithm data.
 */
package app.cube.cases

import app.algorithm.AlgorithmCaseModel
import app.algorithm.AlgorithmDataModel
import app.state.list.ListItem

/**
 * A case cell of the session editor.
 */
class GroupEpoxyModel(color: Int, groupId: String, case: AlgorithmCaseModel, data: AlgorithmDataModel?) : ListItem<GroupedCaseModel>() {
    /**
     * Without data, the algorithm text is empty.
     */
    override val initialState = GroupedCaseModel(color, groupId, case.id, case.serialization, data?.algorithm ?: "")
}

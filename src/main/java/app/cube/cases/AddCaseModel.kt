/*
 * A list item for the add-case cell whose state holds only the group id.
 */
package app.cube.cases

import app.state.list.ListItem

/**
 * The cell after a group's cases that adds a case to the group; count is the new case's number.
 */
class AddCaseModel(groupId: String, count: Int) : ListItem<GroupIdentity>() {
    override val initialState = GroupIdentity(groupId)
}

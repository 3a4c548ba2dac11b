/*
 * A list item for the add-group row, whose state is the shared EmptyGroupModel object.
 */
package app.cube.cases

import app.state.list.ListItem

/**
 * The last row of the edited session, which adds a group.
 */
class AddGroupModel : ListItem<EmptyGroupModel>() {
    override val initialState = EmptyGroupModel
}

/*
 * A list item whose initial state is a TitleItemModel holding its title and icon code.
 */
package app.ui.item

import app.state.CaseModel
import app.state.list.ListItem

open class TitleViewModel(title: String, icon: Int = 0) : ListItem<CaseModel>() {

    val data = TitleItemModel(title, icon)

    override val initialState: CaseModel
        get() = data
}

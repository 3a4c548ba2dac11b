/*
 * Title text plus an icon int, with TitleItemModel as an alias.
 */
package app.ui.item

import app.state.CaseModel

data class ItemTitleModel(
        val title: String,
        val icon: Int
) : CaseModel

typealias TitleItemModel = ItemTitleModel

/*
 * Lists the saved sessions grouped by puzzle type, with one title row before each group.
 * getModels2 flattens the groups into headers and rows, and createItemDelegate picks a renderer
 * for each row by its type.
 */
package com.belnovia.cubelite2.ui.setting

import app.state.CaseModel
import app.algorithm.SessionRepository
import app.ui.item.TextItem
import app.ui.item.TextItemDelegate
import app.ui.item.TitleItem
import app.ui.item.TitleViewModel
import app.state.list.ListItem
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity

class SessionListActivity : BaseNormalListActivity() {

    override fun getModels2(): List<ListItem<out CaseModel>> {
        val items = SessionRepository.getSessionsGroupedByType(false)
        val models = mutableListOf<ListItem<out CaseModel>>()
        items.forEach {
            // Empty groups are skipped, so no header appears without sessions under it.
            if (it.second.isNotEmpty()) {
                // Maps the type code to a puzzle name; for example, 1 gives "3x3x3", and unknown
                // codes get an empty title.
                val title = when (it.first) {
                    0 -> "2x2x2"
                    1 -> "3x3x3"
                    2 -> "4x4x4"
                    3 -> "5x5x5"
                    4 -> "6x6x6"
                    5 -> "7x7x7"
                    6 -> "Beltadex"
                    7 -> "Megaminx"
                    8 -> "Square-1"
                    9 -> "Skewb"
                    10 -> "Clock"
                    else -> ""
                }
                models.add(TitleViewModel(title))
                // Each session becomes a TextItem built from its id and name, with an empty third
                // value and 1.
                models.addAll(it.second.map { TextItem(it.id, it.name, "", 1) })
            }
        }
        return models
    }

    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        // TextItem rows are sessions; anything else here is a TitleViewModel header.
        return when (viewModel) {
            is TextItem -> TextItemDelegate()
            else -> TitleItem()
        }
    }
}

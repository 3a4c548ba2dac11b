package app.state.list

import app.state.CaseModel

/**
 * With containsFeature, a StatefulItem footer follows a non-empty list.
 */
class ListState(var items: List<ListItem<*>>, val containsFeature: Boolean, showHeader: Boolean) : CaseModel {
    var refreshing = false
    var loading = false
    var feature: StatefulItem? = null

    fun isBusy() = loading
}

/*
 * isBusy reports loading alone, so refreshing does not count; containsFeature is fixed from
 * displayLast at construction.
 */
package app.state.list

import app.state.CaseModel

/**
 * With containsFeature, a StatefulItem footer follows a non-empty list.
 */
class ListState(var items: List<ListItem<*>>, displayLast: Boolean, displaySeparator: Boolean) : CaseModel {
    val containsFeature = displayLast
    var refreshing = false
    var loading = false
    var feature: StatefulItem? = null

    fun isBusy() = loading
}

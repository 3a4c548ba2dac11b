/*
 * Wraps one VersionNew as a list item, using the same object as both versionNew and initialState.
 */
package app.cube.colorsetting

import app.state.CaseModel
import app.state.list.ListItem

class WhatsNewModel(initModel: VersionNew) : ListItem<CaseModel>() {
    override val initialState: CaseModel
    val versionNew: VersionNew

    init {
        this.versionNew = initModel
        this.initialState = initModel
    }
}

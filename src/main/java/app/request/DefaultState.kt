/*
 * Store that starts in an EmptyState and keeps the default event handling.
 */
package app.request

import app.state.CaseModel

class DefaultState: BaseEventHandler<CaseModel>() {
    override val initialState: CaseModel = EmptyState()
}

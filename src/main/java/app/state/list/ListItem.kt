package app.state.list

import app.state.BaseStore
import app.state.CaseModel
import io.reactivex.disposables.Disposable

/**
 * A row of a list: a store of its own, whose state subscription the list holds in itemState.
 */
abstract class ListItem<M : CaseModel> : BaseStore<M>() {
    var itemState: Disposable? = null

    fun release() {
        itemState?.dispose()
    }
}

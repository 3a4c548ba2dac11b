package app.request

import app.state.list.ListMutation
import app.state.list.SetItems
import app.state.list.SetRefresh
import io.reactivex.Observable
import io.reactivex.functions.Function

object MergeWithHeaderFunction: Function<Any, Observable<ListMutation>> {
    /**
     * Emits SetRefresh(true) before the items, so the refresh flag is set before the list arrives.
     */
    override fun apply(it: Any): Observable<ListMutation> = Observable.fromArray(SetRefresh(true), it as SetItems)
}

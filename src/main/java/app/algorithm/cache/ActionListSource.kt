/*
 * Wraps a list-building function as a cache source: each observe() call runs the function once and
 * emits its result as one ListResult with no extra, while default items stay empty.
 */
package app.algorithm.cache

import app.state.CaseModel
import app.state.list.ListItem
import io.reactivex.Observable

class ActionListSource constructor(private val action: () -> List<ListItem<out CaseModel>>) : CacheSource<ListItem<out CaseModel>>() {

    override fun getDefaultItems(): List<ListItem<out CaseModel>> {
        return emptyList()
    }

    override fun observe(): Observable<ListResult<ListItem<out CaseModel>>> {
        return Observable.just(ListResult(action(), null))
    }
}

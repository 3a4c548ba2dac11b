/*
 * ResultListMapper builds one ProxyState from an optional header followed by the items of every
 * model in page order, then ends with RemoveLastItem when the page is short.
 */
package app.quadenia.ext

import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ProxyState
import app.state.list.RemoveLastItem
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Turns one page of models into a ProxyState of their items, after the header on a reset; a page
 * shorter than pageSize is the last one, so the load-more footer is removed.
 */
class ResultListMapper<M>(
    private val transform: (M) -> Observable<out ListItem<*>>,
    private val reset: Boolean,
    private val header: () -> Observable<out ListItem<*>>,
    private val pageSize: Int
) : Function<List<M>, Observable<Mutation>> {
    /**
     * With pageSize 20, a page of 12 gives ProxyState then RemoveLastItem, and a page of 20 gives
     * only ProxyState; an empty page after a reset shows just the header and drops the footer.
     */
    override fun apply(page: List<M>): Observable<Mutation> =
        Observable.concat(if (reset) header() else Observable.empty(), Observable.fromIterable(page).concatMap { transform(it) })
            .toList().toObservable()
            .map<Mutation> { ProxyState(it) }
            .concatWith(if (page.size < pageSize) Observable.just(RemoveLastItem) else Observable.empty())
}

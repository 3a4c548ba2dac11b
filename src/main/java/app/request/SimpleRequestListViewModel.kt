/*
 * Cached list store that hands each hook to a RequestPresenter. emptyItems joins the event stream,
 * and createEmptyObservable joins the mutations ahead of the parent's transform. emptyStream,
 * getPageSize, createObservable and fetchPage answer header, page size, item building and page
 * fetches.
 */
package app.request

import app.algorithm.cache.CacheSource
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import io.reactivex.Observable

class SimpleRequestListViewModel<M>(private val delegate: RequestPresenter<M>, request: CacheSource<M>, prepend: Boolean, cacheEnabled: Boolean) :
    CachedRequest<M>(request, prepend, cacheEnabled) {

    override fun transformEvents(events: Observable<Event>): Observable<Event> {
        return Observable.merge(events, delegate.emptyItems())
    }

    override fun transformMutations(mutation: Observable<Mutation>): Observable<Mutation> {
        return super.transformMutations(Observable.merge(mutation, delegate.createEmptyObservable()))
    }

    override fun header(refresh: Boolean): Observable<out ListItem<*>> = delegate.emptyStream()

    override fun getPageSize(): Int = delegate.getPageSize()

    override fun transform(index: Int, model: M): Observable<out ListItem<*>> = delegate.createObservable(index, model)

    /**
     * Returns the presenter's stream for whichPage and param as it is.
     */
    override fun fetchPage(whichPage: Int, param: M): Observable<ListItem<*>> = delegate.fetchPage(whichPage, param)

}

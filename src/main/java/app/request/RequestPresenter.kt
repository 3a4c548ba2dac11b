/*
 * Base list fragment that builds a SimpleRequestListViewModel from the subclass's getRequest and
 * isCacheEnabled. It provides empty default streams, pages and mutations, plus a page size of
 * 10000, all of which subclasses may override. Teardown placed in releaseLayout runs from
 * onDestroyView after the base class has finished.
 */
package app.request

import app.algorithm.cache.CacheSource
import app.state.CaseModel
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ListStore
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableEmpty

abstract class RequestPresenter<M> : BaseListFragment<ListStore>() {

    /**
     * Cache use comes from isCacheEnabled, so subclasses change caching by overriding it
     * alone.
     */
    override fun createViewModel(): ListStore = SimpleRequestListViewModel(this, getRequest(), isCacheEnabled(), false)

    /**
     * Casts the shared empty observable; it completes without emitting anything.
     */
    open fun emptyStream(): Observable<ListItem<*>> = ObservableEmpty.INSTANCE as Observable<ListItem<*>>

    open fun emptyItems(): Observable<Event> = ObservableEmpty.INSTANCE as Observable<Event>

    abstract fun getRequest(): CacheSource<M>

    open fun isCacheEnabled() = false

    override fun releaseLayout() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the subclass's releaseLayout only after the base onDestroyView has completed.
        releaseLayout()
    }

    open fun fetchPage(whichPage: Int, param: M): Observable<ListItem<out CaseModel>> = Observable.empty()

    abstract fun createObservable(index: Int, model: M): Observable<out ListItem<*>>

    open fun createEmptyObservable(): Observable<Mutation> = Observable.empty()

    open fun getPageSize(): Int = 10000
}

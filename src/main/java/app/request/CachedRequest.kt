/*
 * A paged list view model over a CacheSource that, on an explicit first load, can fetch pages for
 * each default item before the normal request stream. It also reports load errors as toasts when
 * the source's original mode was 2.
 */
package app.request

import android.widget.Toast
import app.algorithm.cache.CacheSource
import app.algorithm.cache.ItemIdMapper
import app.algorithm.cache.ListResult
import app.cube.model.shape.postEvent
import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ListState
import io.reactivex.Observable
import com.belnovia.cubelite2.app.CubeApplication
import kotlin.jvm.internal.Ref

abstract class CachedRequest<M>(var request: CacheSource<M>,
        emptyItems: Boolean, loadInitWhenEmpty: Boolean) :
        PagedListViewModel<M>(emptyItems, loadInitWhenEmpty) {

    // mode the request was created with; errors are shown as a toast when it is 2
    val toastLevel: Int? = request.mode

    /**
     * Runs after toastLevel is initialised, so toastLevel keeps the mode the source was created
     * with.
     */
    init {
        request.mode = 3
    }

    override fun reduce(model: ListState, mutation: Mutation): ListState {
        return super.reduce(model, mutation)
    }

    open fun fetchPage(whichPage: Int, param: M): Observable<ListItem<*>> = Observable.empty()

    override fun request(request: Boolean): Observable<Mutation> {
        // Only an explicit request on an empty list fetches pages. Results are collected into one
        // list, the header goes in front, and the combined list is wrapped as a mutation. Empty
        // results are dropped and errors end the stream quietly.
        val fetchMutation = if (request && state.items.isEmpty()) {
            val counter = Ref.IntRef()
            // pages are fetched one after another, prefetching 2 params
            val pages = Observable.fromIterable(this.request.getDefaultItems())
                    .concatMap(PrefetchFunction(this, counter), 2)
            val items = pages.reduce(emptyList<Any>(), ListModelCombiner).toObservable()
            Observable.concat(header(true).map(ModelToObservable), items).reduce(emptyList<Any>(), ConcatLists).toObservable()
                    .filter(NonEmptyListPredicate)
                    .map(WrapListFunction(ListResultFactory))
                    .flatMap<Mutation>(MergeWithHeaderFunction)
                    .onErrorResumeNext(Observable.empty<Mutation>())
        } else Observable.empty()
        // Page mutations are emitted before those of the base request.
        return Observable.concat(fetchMutation, super.request(request))
    }

    @Suppress("UNCHECKED_CAST")
    final override fun fetchItems(request: Boolean): Observable<List<M>> {
        // An explicit request clears the source's data before it is observed again.
        if (request) this.request.data = null
        return (this.request.observe() as Observable<ListResult<*>>).map(ItemIdMapper)
                .doOnError {
                    if (toastLevel == 2) {
                        val toast = Toast.makeText(CubeApplication.getInstance(), it.message ?: "", Toast.LENGTH_SHORT)
                        toast.postEvent()
                    }
                } as Observable<List<M>>
    }
}

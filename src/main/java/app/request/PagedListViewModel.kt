/*
 * ListStore base that loads raw models and turns them into list items. request takes the models
 * from fetchItems on the HTTP scheduler. It builds items through ResultListMapper, with transform
 * for each model, header for the header stream and getPageSize, and puts a LoadingEvent in front
 * when appending. transformMutations then drops each LoadingEvent. The state starts as a ListState
 * with no items and the footer and header flags from the constructor.
 */
package app.request

import app.quadenia.Theme
import app.quadenia.ext.ResultConsumer
import app.quadenia.ext.ResultListMapper
import app.cube.model.shape.applyHttpScheduler
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ListState
import app.state.list.ListStore
import app.state.list.LoadingEvent
import app.state.list.StatefulItem
import io.reactivex.Observable
import io.reactivex.functions.Function

abstract class PagedListViewModel<M>(showFooter: Boolean, showHeader: Boolean) : ListStore() {

    companion object {
        const val BASE_INDEX = 0
    }

    /**
     * Kept in one field, so initialState returns the same object on every read.
     */
    private val stateHolder = ListState(emptyList(), showFooter, showHeader)

    override val initialState: ListState get() = stateHolder

    override fun handleEvent(event: Event): Observable<Mutation> {
        return super.handleEvent(event)
    }

    override fun transformMutations(mutation: Observable<Mutation>): Observable<Mutation> {
        return mutation.flatMap(MutationFilter)
    }

    object MutationFilter : Function<Mutation, Observable<Mutation>> {
        override fun apply(it: Mutation): Observable<Mutation> =
            if (it is LoadingEvent) Observable.empty() else Observable.just(it)
    }

    override fun request(reset: Boolean): Observable<Mutation> {
        // Numbering starts at 0 on reset, or else after the rows already shown, not counting
        // StatefulItem rows. For example, 10 items of which 1 is a StatefulItem give 9.
        var count = if (reset) BASE_INDEX else (state as ListState).items.filter { it !is StatefulItem }.size
        return fetchItems(reset).applyHttpScheduler()
            .flatMap(
                ResultListMapper(
                    {
                        // A valid Theme model yields no items.
                        if (it is Theme && it.isValid()) {
                            Observable.empty()
                        } else {
                            // count grows by one for each emitted item, so models transformed
                            // later get higher indices.
                            transform(count, it).doOnNext { count++ }
                        }
                    },
                    reset,
                    { header(false).doOnNext(HeaderConsumer<ListItem<*>>(this)) },
                    getPageSize()
                )
            )
            .doOnError(ResultConsumer(true))
            .startWith(if (reset) Observable.empty() else Observable.just(LoadingEvent))
    }

    /**
     * use [index] for a custom index for model
     */
    abstract fun transform(index: Int, model: M): Observable<out ListItem<*>>

    abstract fun fetchItems(reset: Boolean): Observable<List<M>>

    open fun header(refresh: Boolean): Observable<out ListItem<*>> = Observable.empty()

    open fun getPageSize(): Int = 10000

}

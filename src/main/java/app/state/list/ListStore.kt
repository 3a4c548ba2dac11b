/*
 * Base store for paged lists: handleEvent turns refresh and load-more events into mutation streams
 * built from request, and reduce applies each mutation to the ListState in place. A StatefulItem
 * kept in the state's feature can sit at the end of the list, and load-more pushes row codes into
 * it. ListEventMapper turns ProxyState results into SetItems or AppendData.
 */
package app.state.list

import app.state.BaseStore
import app.state.IEvent
import app.state.Mutation
import io.reactivex.Observable
import io.reactivex.functions.Function

abstract class ListStore : BaseStore<ListState>() {

    /**
     * Called after every reduce with the mutated state and its mutation, including mutations that
     * no branch matches.
     */
    var listener : ((ListState, Mutation) -> Unit)? = null

    /**
     * model.apply mutates the given ListState and returns that same instance.
     */
    override fun reduce(model: ListState, mutation: Mutation) = model.apply {

        if (mutation is SetRefresh) {
            refreshing = mutation.refreshing
        } else if (mutation is ClearRefresh) {
            loading = false
        } else if (mutation is SetItems) {

            items.forEach { it.release() }

            items = mutation.items

            // With containsFeature set, one StatefulItem is created and reused, and it is appended
            // only when the new items are non-empty; an empty SetItems leaves an empty list with
            // no trailing item.
            if (containsFeature) {
                if (feature == null) feature = StatefulItem()
                feature?.let {
                    if (!items.isEmpty()) {
                        items = items + it
                    }
                }
            }

            items.forEach { it.itemState = it.getStates().subscribe() }
        }
        else if (mutation is AppendData) {
            // A trailing StatefulItem is dropped first so new data lands before it, then re-added
            // below if feature is set; for example, [a, b, F] plus [c] gives [a, b, c, F].
            if(!items.isEmpty() && items.last() is StatefulItem) {
                items = items.subList(0, items.size - 1)
            }
            items += mutation.data
            mutation.data.forEach { it.itemState = it.getStates().subscribe() }
            feature?.let {
                items = items + it
            }
        } else if (mutation is ChangeItems) {
            items = items.map { it }
        } else if (mutation is InsertData) {
            items = items.subList(0, 0).plus(emptyList<ListItem<*>>()) + items.subList(0, items.size)
        } else if (mutation is ClearItems) {
            items = items.filter { false }
        } else if (mutation is RemoveLastItem) {
            // Only a trailing StatefulItem is removed, and then the feature is released and
            // cleared; any other last item stays.
            if (!items.isEmpty()) {
                if (items.last() is StatefulItem) {
                    items = items.subList(0, items.size - 1)
                    feature?.release()
                    feature = null
                }
            }
        }

        listener?.invoke(this, mutation)
    }

    override fun handleEvent(event: IEvent): Observable<Mutation> {
        if (event is RefreshEvent) {
            // Refresh is ignored while a refresh is running or the state reports busy; load-more
            // below uses the same check.
            if (state.refreshing || state.isBusy()) return Observable.empty()
            val start = Observable.just(SetRefresh(true))
            val end = Observable.just(SetRefresh(false))
            // concat subscribes in order, so SetRefresh(true) comes first and SetRefresh(false)
            // only after request completes; if request errors, the closing SetRefresh(false) is
            // never emitted.
            return Observable.concat(
                start,
                request(true).map(ListEventMapper.REFRESH),
                end
            )
        } else if (event is LoadMoreEvent) {
            if (state.refreshing || state.isBusy()) return Observable.empty()
            state.feature?.eventSubject?.onNext(StatefulItem.RowEvent.RowEventCode(3))
            return request(false).map(ListEventMapper.LOAD)
                .doOnNext {
                    if (it is LoadingEvent) {
                        state.feature?.eventSubject?.onNext(StatefulItem.RowEvent.RowEventCode(2))
                    } else if (it is AppendData) {
                        state.feature?.eventSubject?.onNext(StatefulItem.RowEvent.RowEventCode(1))
                    }
                }
        } else if (event is ListMutation) {
            return Observable.just(event)
        }
        return super<BaseStore>.handleEvent(event)
    }

    /**
     * Subclasses return the page's results, and refresh passes true; with this default, a refresh
     * only emits SetRefresh(true) and then SetRefresh(false).
     */
    open fun request(isRefresh: Boolean) : Observable<Mutation> = Observable.empty()

    /**
     * Kind 0 turns a ProxyState into SetItems and kind 1 turns it into AppendData; other mutations
     * pass unchanged, and any other kind throws NullPointerException.
     */
    class ListEventMapper<T: Any?, R: Any?>(private val kind: Int) : Function<T, R> {

        override fun apply(t: T): R {
            val commence = t as Mutation
            return when(kind) {
                0 -> {
                    if (commence is ProxyState) {
                        SetItems(commence.items)
                    } else {
                        commence
                    }
                }
                1 -> {
                    if (commence is ProxyState) {
                        AppendData(commence.items)
                    } else {
                        commence
                    }
                }
                else -> throw NullPointerException()
            } as R
        }

        companion object {
            val REFRESH = ListEventMapper<Mutation, Mutation>(0)
            val LOAD = ListEventMapper<Mutation, Mutation>(1)
        }

    }

}

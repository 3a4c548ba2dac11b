package app.ui.v1

import app.state.CaseModel
import app.cube.model.shape.justObservable
import app.state.list.ListItem
import app.state.list.ProxyState
import app.state.list.RemoveLastItem
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * @see CaseModel
 * @see ListItem
 * @see ProxyState
 */

class ExpandAlgorithmsMapper<T,R >(val itemMapper: (t:T)->Any, private val hasFallback:Boolean, private val fallbackSupplier:()->Any, private val minCount: Int):
    Function<List<T >,Observable<R> > {

    @Suppress("UNCHECKED_CAST")
    override fun apply(list: List<T>): Observable<R> {
        // concat keeps input order, each item's stream starting after the previous completes.
        // Example: minCount 3 with two items gives one ProxyState, then RemoveLastItem; three or
        // more give only the ProxyState.
        val cases = Observable.concat(list
            // Map each item to an Observable of its ListItems
            .map { it.justObservable().flatMap(ToCubeMapper<T, ListItem<out CaseModel>>(this)) })
            // Collect all of the ListItems into one list
            .reduce(emptyList<ListItem<out CaseModel>>(), AppendCombiner)
            .toObservable()
        // fallbackSupplier must return an Observable of ListItem; the cast is unchecked.
        val fallback = if (hasFallback) { fallbackSupplier() as Observable<ListItem<out CaseModel>> } else Observable.empty()
        // Fallback items come first, each as a one-item list
        val states = Observable.concat(fallback.map(UnwrapToObservable), cases)
            .reduce(emptyList<ListItem<out CaseModel>>(), ConcatListsCombiner)
            .toObservable()
            // Wrap that list in a Proxy class
            .map(::ProxyState)
        // With fewer than minCount items, also emit a "Remove" event
        return (if (list.isEmpty()|| list.size < minCount) Observable.concat(states, Observable.just(RemoveLastItem)) else states) as Observable<R>
    }


}

package app.request

import app.state.list.ListItem
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

class PrefetchFunction<M>(val parent: CachedRequest<M>,
        val counter: Ref.IntRef) : Function<M, Observable<ListItem<*>>> {

    /**
     * Each param fetches the page at the current counter value, and the counter grows once per
     * emitted item.
     */
    override fun apply(t: M & Any): Observable<ListItem<*>> = parent.fetchPage(
            counter.element, t).doOnNext(PrefetchCounter(this))
}

/*
 * Counts every item a page emits in its owner's shared counter.
 */
package app.request

import app.state.list.ListItem
import io.reactivex.functions.Consumer

class PrefetchCounter<M>(val owner: PrefetchFunction<M>) : Consumer<ListItem<*>> {
    override fun accept(t: ListItem<*>) {
        owner.counter.element++
    }
}

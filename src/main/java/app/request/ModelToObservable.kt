/*
 * Wraps one ListItem in a one-element list so it can be concatenated.
 */
package app.request

import app.state.list.ListItem
import io.reactivex.functions.Function

object ModelToObservable : Function<ListItem<*>, List<Any>> {
    override fun apply(t: ListItem<*>): List<Any> = listOf(t)
}

/*
 * Reduce step that appends one ListItem to a new list.
 */
package app.request

import app.state.list.ListItem
import io.reactivex.functions.BiFunction

object ListModelCombiner : BiFunction<List<Any>, ListItem<*>, List<Any>> {
    override fun apply(t1: List<Any>, t2: ListItem<*>): List<Any> = t1 + t2
}

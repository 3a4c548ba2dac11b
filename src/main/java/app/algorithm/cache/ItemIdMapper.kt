/*
 * Stateless RxJava mapper that reduces a ListResult to its bare item list.
 */
package app.algorithm.cache

import io.reactivex.functions.Function

object ItemIdMapper: Function<ListResult<*>, Any> {
    override fun apply(t: ListResult<*>): Any {
        return t.getItems()
    }
}

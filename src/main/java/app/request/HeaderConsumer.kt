/*
 * Consumer for header items; each value must be a ListItem, else the cast throws.
 */
package app.request

import app.state.list.ListItem
import io.reactivex.functions.Consumer

class HeaderConsumer<T>(private val owner: PagedListViewModel<*>) : Consumer<T> {
    override fun accept(it: T) {
        (it as ListItem<*>).let { }

    }
}

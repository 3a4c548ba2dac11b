/*
 * Wraps a list of items in a SetItems mutation.
 */
package app.request

import app.state.list.ListItem
import app.state.list.SetItems

object ListResultFactory: Function1<List<ListItem<*>>, SetItems> {
    operator override fun invoke(list: List<ListItem<*>>) = SetItems(list)
}

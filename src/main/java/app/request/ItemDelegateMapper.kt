package app.request

import app.state.list.ListItem
import app.state.list.ItemDelegate

/**
 * Forwards each item to its fragment so the fragment picks the delegate.
 */
class ItemDelegateMapper(private val owner: BaseListFragment<*>): (ListItem<*>) -> ItemDelegate<*, *>{
    override fun invoke(item: ListItem<*>) = owner.createItemDelegate(item)
}

/*
 * Function object that passes each list item to the fragment's createItemDelegate to pick its
 * renderer.
 */
package app.request

import app.state.list.ListItem
import app.state.list.ViewRenderer

class ItemDelegateMapper(private val owner: BaseListFragment<*>): (ListItem<*>) -> ViewRenderer<*, *>{
    override fun invoke(item: ListItem<*>) = owner.createItemDelegate(item)
}

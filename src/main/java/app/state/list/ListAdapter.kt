package app.state.list

import android.view.View
import android.view.ViewGroup

/**
 * A renderer for any list item; the row layout comes from getLayoutId unless getItemCount is
 * overridden.
 */
interface ListAdapter : ViewRenderer<ListViewHolder, ListItem<*>> {

    fun getLayoutId(): Int = 0

    override fun getItemCount() = getLayoutId()

    override fun createViewHolder(view: View, parent: ViewGroup) = ListViewHolder(view)
}

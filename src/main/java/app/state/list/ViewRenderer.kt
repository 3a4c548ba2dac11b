/*
 * Creates holders from views, binds an item to a holder by position, and reports an item count.
 */
package app.state.list

import android.view.View
import android.view.ViewGroup

interface ViewRenderer<V : ListViewHolder, M : ListItem<*>> {

    fun createViewHolder(view: View, parent: ViewGroup) : V

    fun bindViewHolder(holder: V, item: M, position: Int)

    fun getItemCount() : Int

}

/*
 * Binds one key of the move keyboard. The key's item is a GroupListModel holding the move's forms.
 * The view shows the first form's text, and a tap posts the full set of forms and then selects the
 * first.
 */
package app.cube.cases

import android.widget.TextView
import app.cube.model.shape.postEvent
import app.quadenia.ThemeEvents
import app.quadenia.events.ShowMoreAlgorithm
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R

/**
 * A key of the move keyboard shows its first form; a tap offers all its forms in the slots and
 * enters the first.
 */
class AlgorithmItemBinder2 : ListAdapter {

    override fun getItemCount() = R.layout.item_algorithm_key

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // The cast throws for any item that is not a GroupListModel. items must not be empty,
        // because first() throws on an empty list.
        val items = (viewModel as GroupListModel).items
        (viewHolder.itemView as TextView).text = items.first().algorithm.text
        // The listener captures this bind's items, and binding the view again replaces it.
        viewHolder.itemView.setOnClickListener {
            // The forms are posted before the selection event, so the slots event goes onto the
            // bus before the first form is entered.
            postEvent(ShowMoreAlgorithm(items.map { ShowMoreAlgorithm.Key(it.copy()) }))
            postEvent(ThemeEvents.AlgorithmSelectedEvent(items.first().copy(), false))
        }
    }
}

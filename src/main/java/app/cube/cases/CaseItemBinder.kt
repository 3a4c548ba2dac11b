/*
 * Binds a case cell in the list. The thumbnail is drawn from the case's state string. The learned
 * and favourite marks follow the item's state stream. A long press posts the case as
 * LongPressCase.
 */
package app.cube.cases

import android.view.View
import app.cube.lite.util.LongPressCase
import app.cube.model.shape.loadImage
import app.cube.model.shape.postEvent
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_case.view.*

/**
 * A case cell: its thumbnail, with marks while learned or favourite; a long press posts
 * LongPressCase.
 */
class CaseItemBinder : ListAdapter {

    override fun getItemCount() = R.layout.item_case

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // A smart cast, so viewModel is used as CaseModelHolder below. Any other item throws here.
        viewModel as CaseModelHolder
        val view = viewHolder.itemView
        // Drops the subscription left from this holder's previous item, so a recycled cell stops
        // following the old case.
        viewHolder.disposables.clear()
        view.thumbnail.loadImage(viewModel.state.serialization)
        // startWith applies the current flags at once, then each change updates the marks.
        viewHolder.disposables.add(viewModel.changes.startWith(viewModel.state).subscribe {
            view.learned.visibility = if (it.learned) View.VISIBLE else View.GONE
            view.favorite.visibility = if (it.favorite) View.VISIBLE else View.GONE
        })
        // The state is read at the moment of the press. Returning true consumes the long press, so
        // no click follows it.
        view.setOnLongClickListener { postEvent(LongPressCase(viewModel.state)); true }
    }
}

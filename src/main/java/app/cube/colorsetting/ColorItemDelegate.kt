/*
 * Base list delegate for color rows. createViewHolder adds a square face selector, 150 dp in size,
 * to the row layout and keeps it in colorView; bindViewHolder then copies the model's checkVip
 * flag onto that view.
 */
package app.cube.colorsetting

import android.view.View
import android.view.ViewGroup
import app.cube.model.shape.createViewHolder
import app.cube.model.shape.dpToPixel
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import app.ui.faces.FaceSelectorView
import app.ui.faces.SquareFaceView

abstract class ColorItemDelegate : ListAdapter {
    /**
     * Set by createViewHolder; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var colorView: FaceSelectorView
    override fun createViewHolder(root: View, parent: ViewGroup): ListViewHolder {
        colorView = SquareFaceView(root.context, true, dpToPixel(150))
        (root as ViewGroup).addView(colorView)
        return createViewHolder(this, root, parent)
    }

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // The cast throws unless the item is a ColorItemModel or a subclass of it.
        colorView.checkVip = (viewModel as ColorItemModel).checkVip

    }
}

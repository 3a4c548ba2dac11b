/*
 * Binds VersionNew entries to the what's-new row layout. createViewHolder registers a theme
 * observer that recolors the row's text views. bindViewHolder then fills in the version line,
 * header, the added, improved and fixed sections, and the image from a WhatsNewModel. Each part
 * with no content is hidden.
 */
package app.cube.colorsetting

import android.view.View
import android.view.ViewGroup
import app.cube.model.shape.createViewHolder
import app.cube.model.shape.getString2
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import app.quadenia.ui.observeTheme
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_what_new.view.*

class WhatsNewDelegate : ListAdapter {
    override fun createViewHolder(root: View, parent: ViewGroup): ListViewHolder {
        // Recolors the texts whenever the theme changes
        observeTheme {
            // The version line takes the primary text color; the header and the three section
            // texts take the secondary one.
            root.version.setTextColor(primaryTextColor)
            root.header.setTextColor(secondaryTextColor)
            root.newContent.setTextColor(secondaryTextColor)
            root.optimizeContent.setTextColor(secondaryTextColor)
            root.fixedContent.setTextColor(secondaryTextColor)
        }
        return createViewHolder(this, root, parent)
    }


    // Returns the layout resource used for this row.
    override fun getItemCount() =
        R.layout.item_what_new

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // The cast throws unless the item is a WhatsNewModel.
        val whatsNewModel = (viewModel as WhatsNewModel)
        val root = viewHolder.itemView
        // Joins title and date with " - " and drops empty parts; a title of 2.2.0 with an empty
        // date shows just 2.2.0.
        root.version.text = listOf(whatsNewModel.versionNew.title, whatsNewModel.versionNew.date).filter {
            it.isNotEmpty()
        }.joinToString(" - ") { it }
        root.header.text = whatsNewModel.versionNew.header
        // Visibility is set in both branches, so binding a view again never leaves an earlier
        // entry's header visible.
        root.header.visibility = if (whatsNewModel.versionNew.header.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (whatsNewModel.versionNew.added.isNotEmpty()) {
            // A localized heading and colon, then one bullet line per entry. For example, added =
            // [OLLCP, VLS] gives the heading plus two lines, "• OLLCP" and "• VLS".
            root.newContent.text = "${getString2(R.string.version_new)}:\n${whatsNewModel.versionNew.added.joinToString("\n") { "• $it" }}"
            root.newContent.visibility = View.VISIBLE
        } else {
            root.newContent.visibility = View.GONE
        }
        if (whatsNewModel.versionNew.optimize.isNotEmpty()) {
            // Improved entries get two spaces before the bullet, and fixed entries below get
            // three, which indents them under their headings.
            root.optimizeContent.text = "${getString2(R.string.improved_new)}:\n${whatsNewModel.versionNew.optimize.joinToString("\n") { "  • $it" }}"
            root.optimizeContent.visibility = View.VISIBLE
        } else {
            root.optimizeContent.visibility = View.GONE
        }
        if (whatsNewModel.versionNew.fixed.isNotEmpty()) {
            root.fixedContent.text = "${getString2(R.string.fixed_new)}:\n${whatsNewModel.versionNew.fixed.joinToString("\n") { "   • $it" }}"
            root.fixedContent.visibility = View.VISIBLE
        } else {
            root.fixedContent.visibility = View.GONE
        }
        // The image is shown only for a non-null resource id; otherwise the run branch hides it.
        whatsNewModel.versionNew.image?.let {
            root.pic.setImageResource(it)
            root.pic.visibility = View.VISIBLE
        } ?: kotlin.run {
            root.pic.visibility = View.GONE
        }
    }
}

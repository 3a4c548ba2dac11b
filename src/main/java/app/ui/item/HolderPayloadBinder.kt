/*
 * A drawer divider that, after the standard binding, paints its background with the theme's
 * divider color.
 */
package app.ui.item

import app.quadenia.ui.observeThemeDefault
import com.mikepenz.materialdrawer.model.DividerDrawerItem

class HolderPayloadBinder : DividerDrawerItem() {

    override fun bindView(holder: DividerDrawerItem.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        observeThemeDefault {
            holder.itemView.setBackgroundColor(dividerColor)
        }
    }
}

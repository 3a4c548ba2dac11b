/*
 * Turns a click on a drawer footer item view into onFooterDrawerItemClick for the owning slider,
 * with the item read from the view's tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawer

import android.view.View
import com.belnovia.cubelite2.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.onFooterDrawerItemClick
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class DrawerItemClickListener(val drawer: MaterialDrawerSliderView) : View.OnClickListener {

    override fun onClick(v: View) {
        // The cast throws if the clicked view carries no IDrawerItem under material_drawer_item.
        val drawerItem = v.getTag(R.id.material_drawer_item) as IDrawerItem<*>
        onFooterDrawerItemClick(drawer, drawerItem, v, true)
    }
}

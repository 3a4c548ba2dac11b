/*
 * Forwards clicks on footer drawer views to onFooterDrawerItemClick for a MaterialDrawerSliderView
 * held as Any. The suppression at the top allows references to library members that would
 * otherwise be invisible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import com.belnovia.cubelite2.R
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.onFooterDrawerItemClick
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

// Both kinds forward the clicked drawer item to the slider
class DrawerItemClickListener(kind: Int, slider: Any) : View.OnClickListener {

    val kind = kind
    val slider = slider

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The item is read from the view's tag under material_drawer_item; a view without
                // that tag gives null and the cast throws.
                val drawerItem = v.getTag(R.id.material_drawer_item) as IDrawerItem<*>
                // Passes the slider, the item, the clicked view and true; any kind other than 0 or
                // 1 throws NullPointerException.
                onFooterDrawerItemClick(slider as MaterialDrawerSliderView, drawerItem, v, true)
            }
            1 -> {
                val drawerItem = v.getTag(R.id.material_drawer_item) as IDrawerItem<*>
                onFooterDrawerItemClick(slider as MaterialDrawerSliderView, drawerItem, v, true)
            }
            else -> throw NullPointerException()
        }
    }

}

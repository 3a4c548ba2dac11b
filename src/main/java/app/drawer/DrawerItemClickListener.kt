package app.drawer

import android.view.View
import c.i.b.e.j.a
import com.belnovia.cubelite2.R
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

class DrawerItemClickListener(val drawer: MaterialDrawerSliderView) : View.OnClickListener {

    override fun onClick(v: View) {
        // The clicked view must carry its drawer item under this tag. A missing or mismatched tag
        // makes the cast throw.
        val drawerItem = v.getTag(R.id.material_drawer_item) as a<*>
        c.i.b.a.f(drawer, drawerItem, v, true)
    }
}

// Shim: MaterialDrawer's DrawerUtils.onFooterDrawerItemClick under the shortened name the code calls
// (Kotlin-internal in 8.1.8, public in its bytecode).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package c.i.b.a

import android.view.View
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.util.onFooterDrawerItemClick
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

fun f(slider: MaterialDrawerSliderView, item: IDrawerItem<*>, v: View, fireOnClick: Boolean) =
    onFooterDrawerItemClick(slider, item, v, fireOnClick)

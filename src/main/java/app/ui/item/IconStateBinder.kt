/*
 * Shows, hides or swaps the row icon according to the item's icon state, looking up the icon view
 * by id each time.
 */
package app.ui.item

import android.view.View
import android.widget.ImageView
import com.belnovia.cubelite2.R

class IconStateBinder(val holder: ColorBindings) : (Int) -> Unit {
    override fun invoke(iconState: Int) {
        // 0: no icon, 1: arrow, 2: overflow menu
        when (iconState) {
            0 -> holder.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.GONE
            1 -> {
                holder.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.mipmap.ic_arrow_right)
            }
            2 -> {
                holder.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                holder.view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.mipmap.ic_more_vert_white_24)
            }
        }
    }
}

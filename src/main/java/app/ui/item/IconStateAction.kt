/*
 * Applies an icon state code to the icon ImageView inside the owning binder's view. Code 0 hides
 * it, 1 shows a right arrow, and 2 shows a vertical "more" icon.
 */
package app.ui.item

import android.view.View
import android.widget.ImageView
import com.belnovia.cubelite2.R

class IconStateAction(private val owner: ColorItemBinder<*>) : (Int) -> Unit {

        override fun invoke(it: Int) {
            // Any other code leaves the icon untouched; a layout without R.id.icon makes the !!
            // throw NullPointerException.
            when (it) {
                0 -> {
                    owner.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.GONE
                }
                1 -> {
                    owner.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                    owner.view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.mipmap.ic_arrow_right)
                }
                2 -> {
                    owner.view.findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE
                    owner.view.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.mipmap.ic_more_vert_white_24)
                }
            }
        }
    }

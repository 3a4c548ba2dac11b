/*
 * Writes the given text into the row's content view, which it looks up by id on each call.
 */
package app.ui.item

import android.widget.TextView
import com.belnovia.cubelite2.R

class ContentTextSetter(val holder: ColorBindings) : (String) -> Unit {
    override fun invoke(text: String) {
        holder.view.findViewById<TextView>(R.id.content)!!.text = text
    }
}

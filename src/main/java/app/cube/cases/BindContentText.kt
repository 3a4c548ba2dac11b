/*
 * Writes the given styled text into the bound item view's content text view, so its spans are
 * kept.
 */
package app.cube.cases

import android.text.SpannedString
import android.widget.TextView
import com.belnovia.cubelite2.R

class BindContentText(private val binder: ChooseAlgorithmClickBinder) : (SpannedString) -> Unit {
    override fun invoke(string: SpannedString) {
        binder.view.findViewById<TextView>(R.id.content)!!.text = string
    }
}

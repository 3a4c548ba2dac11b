/*
 * Shows and checks the item's check box when the value is true; when false it is unchecked and
 * INVISIBLE, so it still keeps its layout space.
 */
package app.cube.cases

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.belnovia.cubelite2.R

class BindCheckBox(private val binder: ChooseAlgorithmClickBinder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        binder.view.findViewById<AppCompatCheckBox>(R.id.checkBox)!!.visibility = if (value) View.VISIBLE else View.INVISIBLE
        binder.view.findViewById<AppCompatCheckBox>(R.id.checkBox)!!.isChecked = value
    }
}

/*
 * On any click, flips the switch with id toggle found inside the captured view v. The clicked view
 * argument is ignored.
 */
package app.algorithm.editor

import android.view.View
import com.belnovia.cubelite2.R
import com.google.android.material.switchmaterial.SwitchMaterial

class ToggleSwitchClickListener(private val v: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        val toggle = v.findViewById<SwitchMaterial>(R.id.toggle)
        // The !! throws if v has no child with that id.
        toggle!!.isChecked = !toggle.isChecked
    }
}

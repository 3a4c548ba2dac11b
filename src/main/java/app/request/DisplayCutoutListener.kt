/*
 * On API 28 and up, whenever the bar state reports landscape, sets the window's display-cutout
 * mode back to the default. Portrait changes leave it untouched.
 */
package app.request

import android.os.Build
import android.view.WindowManager
import com.belnovia.cubelite2.ui.base.BaseActivity
import com.gyf.immersionbar.BarProperties
import com.gyf.immersionbar.OnBarListener

class DisplayCutoutListener(private val activity: BaseActivity<*, *>): OnBarListener {
    override fun onBarChange(state: BarProperties) {
        if (Build.VERSION.SDK_INT >= 28) {
            if (!state.isPortrait) {
                val attributes = activity.window.attributes
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                // Assigning the attributes back is what makes the window apply the change.
                activity.window.attributes = attributes
            }
        }
    }
}

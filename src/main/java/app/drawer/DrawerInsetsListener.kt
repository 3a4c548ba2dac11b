/*
 * Keeps a MaterialDrawerSliderView in step with the system window insets. Each dispatch records
 * the four insets in the slider's f_3 Rect. It pads the recyclerView edge when no header or sticky
 * view already covers that edge, and enables drawing only when there is an inset foreground. It
 * then passes the same insets to the slider's callback and returns them unconsumed.
 */
package app.drawer

import android.graphics.Rect
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

/**
 根据 insets 调整抽屉列表的内边距, 并通知 insets 回调
 */
class DrawerInsetsListener(val drawerView: MaterialDrawerSliderView) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(p0: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        // The Rect is created on the first dispatch only; later dispatches overwrite the same
        // instance in place.
        if (drawerView.f_3 == null) {
            drawerView.f_3 = Rect()
        }
        // Rect.set takes left, top, right, bottom, so this stores the insets in that order.
        drawerView.f_3?.set(inset.systemWindowInsetLeft, inset.systemWindowInsetTop, inset.systemWindowInsetRight, inset.systemWindowInsetBottom)

        // With either a headerView or an accountHeader present, the recyclerView padding is left
        // exactly as it was.
        if (drawerView.headerView == null && drawerView.accountHeader == null) {
            if (drawerView.stickyHeaderView == null) {
                // Only the top changes here: a 63 px top inset gives top padding 63, while left,
                // right and bottom keep their current values.
                drawerView.recyclerView.setPadding(drawerView.recyclerView.paddingLeft,
                    inset.systemWindowInsetTop,
                    drawerView.recyclerView.paddingRight,
                    drawerView.recyclerView.paddingBottom)
            }

            if (drawerView.stickyFooterView == null) {
                drawerView.recyclerView.setPadding(drawerView.recyclerView.paddingLeft,
                    drawerView.recyclerView.paddingTop,
                    drawerView.recyclerView.paddingRight,
                    inset.systemWindowInsetBottom)
            }
        }
        // Drawing is turned on only when an insetForeground exists, so a slider without one skips
        // its own drawing.
        drawerView.setWillNotDraw(drawerView.insetForeground == null)
        drawerView.postInvalidateOnAnimation()

        drawerView.onInsetsCallback?.invoke(inset)

        // The insets are returned as received, so nothing is consumed by this listener.
        return inset
    }
}

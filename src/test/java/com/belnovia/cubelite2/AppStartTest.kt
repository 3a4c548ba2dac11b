/*
 * Launches the app as a device would and checks the main activity, its application class, the
 * action bar and the drawer. The drawer holds four fixed entries plus one per session in the
 * grouped repository listing. The drawer is opened without animation and the looper idled, so its
 * items count as shown and visibleTexts can find the settings label.
 */
package com.belnovia.cubelite2

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import app.algorithm.SessionRepository
import com.belnovia.cubelite2.app.CubeApplication
import com.belnovia.cubelite2.ui.MainActivity
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.os.Looper
import app.FreshInstall
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @Test
    fun startShowsMainActivityWithToolbarAndDrawer() {
        val activity = AppStart.launch(null, null) as AppCompatActivity
        assertTrue(activity is MainActivity)
        assertTrue(activity.application is CubeApplication)
        assertNotNull(activity.supportActionBar)
        val slider = activity.findViewById<MaterialDrawerSliderView>(R.id.slider)!!
        // For example, two groups holding 3 and 5 sessions give a slider of 12 items.
        assertEquals(4 + SessionRepository.getSessionsGroupedByType(true).sumOf { it.second.size }, slider.itemAdapter.adapterItemCount)
        activity.findViewById<DrawerLayout>(R.id.drawerLayout)!!.openDrawer(slider, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.visibleTexts(slider).contains(activity.getString(R.string.setting)))
    }
}

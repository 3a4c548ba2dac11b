/*
 * Robolectric tests for two colour settings screens started through AppStart on a tall 400x2000dp
 * configuration, so the RecyclerView lays out rows such as the one at position 1. One test clears
 * the right-thumb colour override through the colour dialog's neutral button. The other counts the
 * puzzle colour rows and checks the screen still shows its title after a menu reset.
 */
package com.belnovia.cubelite2.ui.setting

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.cube.facelet.RightThumb
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getListAdapter
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ColorScreensTest {
    @get:Rule
    val freshInstall = FreshInstall()

    private fun list(activity: android.app.Activity) = AppStart.visibleTexts(activity.window.decorView)

    @Test
    fun fingerColourRowPicksAndFollowsTheTheme() {
        val activity = AppStart.launch(FingerTrickActivity::class.java.name, null)
        assertTrue(list(activity).contains("Right thumb"))
        // An override is set first so that the neutral button's effect, clearing it to null, shows
        // in the last check.
        RightThumb.colorOverride = 0x123456
        val recycler = findRecycler(activity.window.decorView)!!
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.NEUTRAL).performClick()
        assertNull(RightThumb.colorOverride)
    }

    @Test
    fun puzzleColourShowsItsRowsAndTheCubeNet() {
        val activity = AppStart.launch(PuzzleColorActivity::class.java.name, null)
        assertTrue(list(activity).contains("Cube"))
        assertEquals(6, findRecycler(activity.window.decorView)!!.adapter!!.itemCount)
        // Reset → Cube rebuilds the rows without binding one through a renderer that made no views.
        shadowOf(activity).clickMenuItem(R.id.reset)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, 0) }
        // The list item at index 0 is clicked by reflection on the adapter's itemClicked(Int);
        // idling runs the rebuild before the title is looked for again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list(activity).contains("Cube"))
    }

    /**
     * Depth-first: returns the view if it is a RecyclerView, else the first match among a group's
     * children in order, or null for a leaf or when none matches.
     */
    private fun findRecycler(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRecycler(g.getChildAt(it)) } }
}

/*
 * Drives the settings page of the running app under Robolectric on a tall screen. openSettings
 * launches the main activity and shows page 2. row climbs from a matching TextView to the
 * recycler's direct child, so that clicks land on the whole row. click idles the main looper after
 * each tap, so preference writes, dialogs and started activities are visible to the assertions
 * that follow. Every test starts from the state set up by the FreshInstall rule.
 */
package app.settings.menu

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.FreshInstall
import app.quadenia.PrefSetting
import app.quadenia.ThemeManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A tall screen, so that every row of the settings list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SettingsPageTest {
    /**
     * The rule is applied around every test, so it has acted before openSettings launches the
     * activity.
     */
    @get:Rule
    val freshInstall = FreshInstall()

    /**
     * Robolectric's main looper is paused: queued tasks run only when idle is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app and chooses Settings in the drawer. */
    private fun openSettings(): MainActivity {
        val activity = AppStart.launch(null, null) as MainActivity
        activity.showPage(2)
        idle()
        return activity
    }

    /**
     * Only texts under the container are read, so the toolbar title and the drawer do not count as
     * rows.
     */
    private fun texts(activity: Activity) = AppStart.visibleTexts(activity.findViewById<View>(R.id.container)!!)

    /** The row (the recycler's child) that shows [text]. */
    private fun row(activity: Activity, text: String): View {
        // The !! fails the test when no TextView has exactly this text.
        var view: View = findText(activity.findViewById<View>(R.id.container)!!, text)!!
        // Climbs until the parent is the RecyclerView. If the text is outside any RecyclerView,
        // the cast fails once the parent is no longer a View.
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Searches depth first with children in index order, so when a text appears twice the earliest
     * one wins.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun click(activity: Activity, text: String) {
        row(activity, text).performClick()
        idle()
    }

    @Test
    fun settingsPageShowsItsTitledRows() {
        val activity = openSettings()
        val shown = texts(activity)
        // Every title must be among the visible texts, which is why the class asks for a
        // 2000dp-high screen.
        listOf("Algorithms", "Keep screen on", "Puzzle style", "Colour", "Finger tricks", "Rotate speed", "Reset rotate speed",
                "Step by step", "Hide learned algorithms", "Old version CFOP", "Other", "Theme", "Rate", "Feedback", "About")
                .forEach { assertTrue("$it in $shown", it in shown) }
        assertEquals("Settings", activity.supportActionBar!!.title)
    }

    @Test
    fun switchesFlipTheirSettings() {
        val activity = openSettings()
        // One click on each row turns its setting on, as the three asserts below show; a second
        // click on Keep screen on turns it back off.
        click(activity, "Keep screen on")
        click(activity, "Step by step")
        click(activity, "Hide learned algorithms")
        assertTrue(PrefSetting.KeepScreenOn.getBoolean())
        assertTrue(PrefSetting.StepByStep.getBoolean())
        assertTrue(PrefSetting.HideLearned.getBoolean())
        // The row's toggle view mirrors the stored value.
        assertTrue(row(activity, "Keep screen on").findViewById<SwitchCompat>(R.id.toggle)!!.isChecked)
        click(activity, "Keep screen on")
        assertEquals(false, PrefSetting.KeepScreenOn.getBoolean())
    }

    @Test
    fun themeChoiceIsAppliedAndShown() {
        val activity = openSettings()
        click(activity, "Theme")
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The list adapter's itemClicked is invoked by reflection with index 2, as a tap on the
        // third choice would. That index is stored as the theme mode, and the row shows it as
        // Dark.
        dialog.getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, 2) }
        idle()
        assertEquals(2, PrefSetting.ThemeMode.getInt())
        assertEquals("Dark", row(activity, "Theme").findViewById<TextView>(R.id.value)!!.text.toString())
        // The open main screen takes the dark colours too.
        assertEquals(ThemeManager.theme.backgroundColor, (activity.findViewById<View>(android.R.id.content)!!.background as ColorDrawable).color)
        // The toolbar takes the theme's primary colour.
        assertEquals(ThemeManager.theme.primaryColor, (activity.findViewById<View>(R.id.toolbar)!!.background as ColorDrawable).color)
    }

    @Test
    fun rowsOpenTheirScreens() {
        val activity = openSettings()
        // nextStartedActivity hands back started intents one at a time, so each check reads the
        // screen started by the row just clicked.
        listOf("Reset rotate speed" to "PuzzleSpeedActivity", "About" to "AboutActivity",
                "Finger tricks" to "FingerTrickActivity", "Colour" to "PuzzleColorActivity").forEach { (text, screen) ->
            click(activity, text)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.belnovia.cubelite2.ui.setting.$screen", started.component!!.className)
            // Only the rotate-speed reset passes a Data extra, and it must be the Int 2.
            if (text == "Reset rotate speed") assertEquals(2, started.getIntExtra("Data", 0))
        }
    }

    @Test
    fun aboutOpensWhatsNewWithItsVersions() {
        val activity = openSettings()
        click(activity, "About")
        // Robolectric records started intents without starting them, so About is launched on its
        // own from the intent's class name; the same is done for the next screen.
        val about = AppStart.launch(shadowOf(activity).nextStartedActivity.component!!.className, null)
        about.findViewById<View>(R.id.updateLayout)!!.performClick()
        val started = shadowOf(about).nextStartedActivity
        val whatsNew = AppStart.launch(started.component!!.className, null)
        assertTrue(AppStart.visibleTexts(whatsNew.window.decorView).contains("2.3.0 - 2021/6/3"))
    }

    @Test
    fun oldVersionCfopChangesTheSetTheDrawersPllOpens() {
        val activity = openSettings()
        // Turning this switch on changes which case set the drawer's PLL item opens.
        click(activity, "Old version CFOP")
        val drawer = activity.requireViewById<MaterialDrawerSliderView>(R.id.slider)
        // Selecting with true runs the drawer's selection handling, which replaces the fragment in
        // the container.
        drawer.setSelection(drawer.itemAdapter.adapterItems.single { (it as PrimaryDrawerItem).name?.textString == "PLL" }.identifier, true)
        idle()
        // The page now shows oldpll rather than pll.
        assertEquals("oldpll", (activity.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment).caseId)
    }
}

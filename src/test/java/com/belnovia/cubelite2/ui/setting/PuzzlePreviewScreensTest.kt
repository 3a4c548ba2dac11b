/*
 * Robolectric tests for the puzzle preview settings screens. Each test opens the main screen,
 * clicks a settings row by its text and builds the screen from the intent that click recorded, so
 * the screen gets the extras the row sets. With no GL, the tests drive the preview by hand: they
 * build the pieces, advance the main looper's clock and end turn animations themselves. They then
 * check the shown values, the fragment in the container and the preferences saved on destroy.
 */
package com.belnovia.cubelite2.ui.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import app.FreshInstall
import app.cube.CubeFragment
import app.json.puzzle.PuzzleFragment
import app.quadenia.PrefSetting
import com.afollestad.materialdialogs.list.getListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PuzzlePreviewScreensTest {
    @get:Rule
    val freshInstall = FreshInstall()

    /**
     * Depth-first search for a TextView whose whole text equals the string; the first in child
     * order wins, and other leaves give null.
     */
    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** Starts the app, clicks the settings row showing [text] and returns the screen it starts. */
    private fun openFromSettings(text: String): Intent {
        // launch with no screen name gives the main activity; page 2 is where the test looks for
        // the settings rows, and idle() lets that page build first.
        val main = AppStart.launch(null, null) as MainActivity
        main.showPage(2)
        shadowOf(Looper.getMainLooper()).idle()
        var row = findText(main.findViewById<View>(R.id.container)!!, text)!!
        // The match may be a text inside a row, so parents are climbed until the next one up is
        // the RecyclerView, making the click land on the whole row.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        // Robolectric records the started intent without starting it, so the caller builds the
        // screen from it.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun resetRotateSpeedPreviewReplaysItsScramble() {
        val activity = Robolectric.buildActivity(PuzzleSpeedActivity::class.java, openFromSettings("Reset rotate speed")).setup().get()
        assertEquals("2.00x", activity.findViewById<TextView>(R.id.speed)!!.text.toString())
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as PuzzleFragment
        // No GL under Robolectric: the pieces are built here and each turn is ended by hand.
        fragment.scene.rebuild()
        // 250 ms of looper time lets the preview start its first stepper before its fields are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val first = fragment.stepper!!
        assertEquals(listOf("F", "R", "U", "B", "L", "D"), first.algorithms.map { it.text })
        assertEquals(500, first.speedFactor)
        // Each pass ends the current turn by calling its animation end listener directly. The loop
        // stops once the fragment holds a new stepper, the replay, after which the count is 2.
        while (fragment.stepper === first) first.currentTask!!.let { it.onAnimationEnd(it.animation) }
        assertNotSame(first, fragment.stepper)
        assertEquals(2, fragment.getCount())
        assertEquals(first.algorithms, fragment.stepper!!.algorithms)
    }

    @Test
    fun puzzleStyleShowsItsPreviewAndSavesTheChosenStyle() {
        val controller = Robolectric.buildActivity(PuzzleStyleActivity::class.java, openFromSettings("Puzzle style")).setup()
        val activity = controller.get()
        val style = { activity.findViewById<TextView>(R.id.style)!!.text.toString() }
        assertEquals("Double", style())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is PuzzleFragment)
        // No GL: the scene has no pieces and each played list ends at once; its replay waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        activity.findViewById<View>(R.id.styleLayout)!!.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!
            .let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Line", style())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CubeFragment)
        // The style is read after destroy(), so it is expected to be saved when the screen closes.
        controller.destroy()
        assertEquals(4, PrefSetting.PuzzleDrawerStyle.getInt())
    }

    @Test
    fun rotateSpeedPreviewPlaysWithNoPiecesAndSavesTheSpeed() {
        val controller = Robolectric.buildActivity(PuzzleSpeedActivity::class.java, openFromSettings("Rotate speed")).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        controller.get().findViewById<SeekBar>(R.id.seekBar)!!.progress = 30
        // As with the style, the speed is read after destroy(), so progress 30 is expected to be
        // stored as 500 by then.
        controller.destroy()
        assertEquals(500, PrefSetting.PuzzleSpeed.getInt())
    }
}

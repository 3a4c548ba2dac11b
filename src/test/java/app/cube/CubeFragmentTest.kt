/*
 * Drives a CubeFragment inside a Robolectric activity and plays a parsed algorithm on its CubeView
 * without a GL thread, by calling the renderer's onDrawFrame directly. The test records every
 * piece's sticker colours before and after playback. It also records the statuses the fragment
 * reports through pageChangeListener. Together these check that playing moves the cube and that
 * hideProgress plays it back to where it began.
 */
package app.cube

import androidx.fragment.app.FragmentActivity
import app.FreshInstall
import app.cube2.CubeView
import app.reverse.FilterParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10

@RunWith(RobolectricTestRunner::class)
class CubeFragmentTest {
    @get:Rule
    val freshInstall = FreshInstall()

    /**
     * A GL10 whose every call returns null, so frames can be drawn on the test thread without a
     * real context.
     */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    /** Draws frames, as the GL thread would, until the view reports [status]. */
    private fun CubeView.playUntil(status: Int) {
        // At most 5000 frames are drawn. Once the status matches, the remaining iterations draw
        // nothing, and the assertion fails if it never matched.
        repeat(5000) { if (this.status != status) render.onDrawFrame(gl) }
        assertEquals(status, this.status)
    }

    @Test
    fun playsAnAlgorithmAndItsUndoBackToTheStart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CubeFragment.newInstance("", 3)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.view as CubeView
        // One entry per piece, in the model's piece order, listing its sticker-to-colour pairs
        // sorted so the order of colorMap entries does not matter.
        val state = { view.render.cubeModel.run { corners.toList() + edges.flatMap { it.toList() } + centers.flatMap { g -> g.flatMap { it.toList() } } }
            .map { c -> c.colorMap.entries.map { "${it.key}=${it.value.glColor.colorId}" }.sorted() } }
        val start = state()
        val statuses = mutableListOf<Int>()
        // Set before setItems so that the status from the start of playback is captured.
        fragment.pageChangeListener = { statuses += it }

        fragment.setItems(FilterParser.parse(1, "R U R' U' M E' S F2"))
        view.playUntil(8)
        assertNotEquals(start, state())
        fragment.hideProgress()
        view.playUntil(1)
        assertEquals(start, state())
        // distinct keeps the first time each status was seen, so this checks the order in which
        // the fragment passed through them.
        assertEquals(listOf(2, 8, 7, 1), statuses.distinct())
    }
}

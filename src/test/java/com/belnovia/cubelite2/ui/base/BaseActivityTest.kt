/*
 * Robolectric tests of the shared activity base, run through two small activities built on it.
 * Each test runs an activity to resumed with setup() and changes a setting or posts a bus event.
 * It then runs the main looper with idle() and checks the toolbar title, the keep-screen-on flag,
 * the loading dialog, the banner, the theme stream or the list adapter.
 */
package com.belnovia.cubelite2.ui.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.cube.model.shape.postEvent
import app.quadenia.KeepScreenOnChange
import app.quadenia.PrefSetting
import app.quadenia.ShowLoadingEvent
import app.quadenia.StatusEvent
import app.quadenia.Theme
import app.quadenia.ThemeManager
import app.state.CaseModel
import app.state.list.ListItem
import app.state.list.ListViewHolder
import app.state.list.ViewRenderer
import app.ui.v1.ThemeUtils
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The plainest screen on the base: the list layout and a loadData that only sets the toolbar
 * title, which the first test expects to see after setup().
 */
class TitledActivity : EmptyActivity() {
    @get:Rule
    val freshInstall = FreshInstall()

    override val layoutId = R.layout.activity_base_list
    override fun loadData() {
        toolbarTitle = "Algorithms"
    }
}

/**
 * A list item that is its own case model, with initialState pointing back at the same object.
 */
class Row : ListItem<Row>(), CaseModel {
    override val initialState = this
}

class TwoRowsActivity : BaseNormalListActivity() {
    override fun getModels2(): List<ListItem<out CaseModel>> = listOf(Row(), Row())
    /**
     * The renderer wraps each row view in a ListViewHolder and binds nothing, so only the number
     * of source items matters to the test.
     */
    override fun createItemDelegate(model: ListItem<out CaseModel>): ViewRenderer<*, *> = object : ViewRenderer<ListViewHolder, Row> {
        override fun createViewHolder(view: View, parent: ViewGroup) = ListViewHolder(view)
        override fun bindViewHolder(holder: ListViewHolder, item: Row, position: Int) {}
        override fun getItemCount() = R.layout.dialog_progress
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    /**
     * Runs every task already queued on the main looper; the tests call it after each posted event
     * whose effect they check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startsWithTitleAndFollowsKeepScreenOn() {
        // The preference is set before the activity is built, so the screen must pick it up at
        // start. The later false value is expected to apply once KeepScreenOnChange is posted and
        // the looper runs.
        PrefSetting.KeepScreenOn.setBoolean(true)
        val activity = Robolectric.buildActivity(TitledActivity::class.java).setup().get()
        assertEquals("Algorithms", activity.findViewById<Toolbar>(R.id.toolbar)!!.title)
        assertTrue(activity.window.decorView.rootView.keepScreenOn)
        PrefSetting.KeepScreenOn.setBoolean(false)
        KeepScreenOnChange.postEvent()
        idle()
        assertFalse(activity.window.decorView.rootView.keepScreenOn)
    }

    @Test
    fun loadingDialogAndBannerFollowTheBus() {
        val controller = Robolectric.buildActivity(TitledActivity::class.java).setup().windowFocusChanged(true)
        val activity = controller.get()
        ShowLoadingEvent(true).postEvent()
        idle()
        assertTrue(activity.progressDialog.isShowing)
        ShowLoadingEvent(false).postEvent()
        idle()
        assertFalse(activity.progressDialog.isShowing)
        // A banner with the adView id is added by hand. The two status checks follow their posts
        // with no idle(), so the test expects StatusEvent to take effect during postEvent.
        activity.findViewById<ViewGroup>(R.id.adViewLayout)!!.addView(AdView(activity).apply { id = R.id.adView })
        StatusEvent(false).postEvent()
        assertTrue(activity.adView != null)
        StatusEvent(true).postEvent()
        assertNull(activity.adView)
    }

    @Test
    fun observedThemeFollowsLaterChanges() {
        Robolectric.buildActivity(TitledActivity::class.java).setup()
        val seen = mutableListOf<Theme>()
        val disposables = CompositeDisposable()
        // One entry comes from subscribing and one from the mode switch, so the list should hold
        // two, the last being the current theme.
        ThemeUtils.observeTheme(disposables) { seen += it }
        // The mode asked for depends on isDark, so the switch is expected to give a new theme
        // whichever one the test starts in.
        ThemeManager.applyMode(if (ThemeManager.isDark) 1 else 2)
        idle()
        assertEquals(2, seen.size)
        assertEquals(ThemeManager.theme, seen[1])
        disposables.dispose()
    }

    @Test
    fun listShowsTheSourceItems() {
        // trampoline runs io work on the calling thread, so the list loads during setup() and the
        // count is ready; RxJavaPlugins.reset() at the end restores the default schedulers for the
        // whole process.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(TwoRowsActivity::class.java).setup().get()
        idle()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        RxJavaPlugins.reset()
    }
}

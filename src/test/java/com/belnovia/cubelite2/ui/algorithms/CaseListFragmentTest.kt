/*
 * Exercises the case list page inside the main activity. start loads a set, marks its first case
 * as a favourite and stores the set as the secondary session before launching, so that the first
 * page shows it. open selects a session in the drawer by its position. The tests check the listed
 * cases and the ad unlock banner, with loads made to succeed or fail through MobileAds.failLoads.
 * They also check that marking a case learned reloads only the shown page, and sample pixels of
 * drawn PLL thumbnails.
 */
package com.belnovia.cubelite2.ui.algorithms

import app.InlineSchedulers
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.algorithm.AlgorithmType
import app.algorithm.SessionLoaded
import app.algorithm.SessionRepository
import app.algorithm.request.ModifyFavoriteRequest
import app.cube.cases.CaseModelHolder
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.getPuzzleId
import app.quadenia.PrefSetting
import app.quadenia.PrefsHolder
import app.quadenia.ThemeEvents
import app.ui.item.TitleViewModel
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.google.android.gms.ads.MobileAds
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shared.core.app.data.bus.RxBus
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CaseListFragmentTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    @After
    fun reset() {
        // failLoads is static state, so it is reset after each test to keep one test's failing
        // loads from reaching the next.
        MobileAds.failLoads = false
    }

    /** Starts the app with [type]'s set as the current one: a set of the user's with a favourite case. */
    private fun start(type: AlgorithmType): CaseListFragment {
        // Blocks on the first emission, which must be SessionLoaded or the cast fails.
        val session = (SessionRepository.loadSession(type.getPuzzleId(), false, null).blockingFirst() as SessionLoaded).session
        ModifyFavoriteRequest(session.groups[0].cases[0].id, true).request().blockingFirst()
        // Stored before the launch, so the first page opens on this set.
        PrefSetting.SecondarySessionId.setString(session.id)
        val activity = AppStart.launch(null, null) as MainActivity
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
    }

    private fun CaseListFragment.find(id: Int) = requireView().requireViewById<View>(id)

    /**
     * The reward time is kept per set id in the app preferences; 0 means none was recorded.
     */
    private fun rewardTime(id: String) = PrefsHolder.getPrefs().getLong("7ab820_$id", 0L)

    @Test
    fun firstPageListsTheCurrentSessionsFavouriteCases() {
        val page = start(AlgorithmType.CLL)
        val cases = (SessionRepository.loadSession("cll", false, null).blockingFirst() as SessionLoaded).session.groups.flatMap { it.cases }
        assertEquals("cll", page.caseId)
        // A title row comes first, followed only by the favourited case, so the case rows are
        // exactly cases[0].
        assertTrue(page.items.first() is TitleViewModel)
        assertEquals(listOf(cases[0].id), page.items.filterIsInstance<CaseModelHolder>().map { it.state.caseId })
        // At least one row has been laid out in the recycler.
        assertTrue((page.find(R.id.recyclerView) as RecyclerView).childCount > 0)
    }

    @Test
    fun watchAdsOnALockedSetRecordsTheRewardAndUnlocks() {
        val page = start(AlgorithmType.CLL)
        val banner = page.find(R.id.unlockAllLayout)
        // The banner is shown before any reward has been earned.
        assertEquals(View.VISIBLE, banner.visibility)
        page.find(R.id.watchAds).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A positive time shows the reward was stored, and the banner is gone.
        assertTrue(rewardTime("cll") > 0L)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun aFailingAdShowsTheFailureMessage() {
        val page = start(AlgorithmType.CLL)
        // Set only after start, so the loads made during launch still succeed.
        MobileAds.failLoads = true
        // The test observer collects every ToastEvent posted on the bus from this point.
        val toasts = RxBus.toObservable(ThemeEvents.ToastEvent::class.java).test()
        page.find(R.id.watchAds).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The message travels over the bus and also appears as a real toast.
        assertEquals(listOf("Ad failed to load"), toasts.values().map { it.message })
        assertEquals("Ad failed to load", ShadowToast.getTextOfLatestToast())
        // No reward time is stored, and the banner stays visible.
        assertEquals(0L, rewardTime("cll"))
        assertEquals(View.VISIBLE, page.find(R.id.unlockAllLayout).visibility)
    }

    @Test
    fun aSessionChosenInTheDrawerListsAllItsCases() {
        // Here the drawer, not a stored session, picks the set, and the page lists every case of
        // every group in order.
        val page = open(AppStart.launch(null, null) as MainActivity, "pll")
        val cases = (SessionRepository.loadSession("pll", false, null).blockingFirst() as SessionLoaded).session.groups.flatMap { it.cases }
        assertEquals("pll", page.caseId)
        assertEquals(cases.map { it.id }, page.items.filterIsInstance<CaseModelHolder>().map { it.state.caseId })
        // Left within the second before its tip shows, the page shows none.
        open(page.requireActivity() as MainActivity, "ortega")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** Chooses the session [id] in the drawer and returns the page shown. */
    private fun open(activity: MainActivity, id: String): CaseListFragment {
        // Sessions are flattened across groups in drawer order. An unknown id gives -1, which
        // would select identifier 3.
        val index = SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }.indexOfFirst { it.id == id }
        // Drawer identifiers are 4 plus the flat index, matching the four fixed entries counted in
        // AppStartTest.
        activity.requireViewById<MaterialDrawerSliderView>(R.id.slider).setSelection(4L + index, true)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
    }

    @Test
    fun aCaseMarkedLearnedAfterOtherSetsOnlyReloadsTheShownSet() {
        // With learned cases filtered out, a case marked learned must vanish from the shown page.
        PrefSetting.FILTER_LEARNED.setBoolean(true)
        val activity = AppStart.launch(null, null) as MainActivity
        val pll = open(activity, "pll")
        // The pll page's list object is kept, so the check below can test that it is still the
        // same instance.
        val pllItems = pll.items
        val page = open(activity, "ortega")
        // The index in items doubles as the adapter position of the first case row.
        val row = page.items.indexOfFirst { it is CaseModelHolder }
        val case = (page.items[row] as CaseModelHolder).state.caseId
        (page.find(R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(row)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame holds only if the pll page's list was never rebuilt.
        assertSame(pllItems, pll.items)
        assertTrue(page.items.filterIsInstance<CaseModelHolder>().none { it.state.caseId == case })
    }

    /** PLL 4 to 6 begin with a cube rotation: their thumbnails show the yellow top, and arrows (one crosses the right edge's sticker). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun rotatedPllCasesShowTheirTopAndArrows() {
        // The rows at positions 5 to 7 must be laid out: findViewHolderForAdapterPosition returns
        // null otherwise, and the !! fails.
        val list = open(AppStart.launch(null, null) as MainActivity, "pll").find(R.id.recyclerView) as RecyclerView
        for (position in 5..7) {
            val thumbnail = list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<ImageView>(R.id.thumbnail)
            // Polls up to 401 times at 20 ms until the thumbnail holds a bitmap.
            for (i in 0..400) if (thumbnail.drawable !is BitmapDrawable) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            val bitmap = (thumbnail.drawable as BitmapDrawable).bitmap
            // Columns and rows 0 to 2 fall at 29, 50 and 71 percent of the size; on a 200-pixel
            // bitmap, cell(1, 0) reads pixel (100, 58).
            fun cell(column: Int, row: Int) = bitmap.getPixel(bitmap.width * (29 + 21 * column) / 100, bitmap.height * (29 + 21 * row) / 100)
            assertEquals(ThemeColor.Yellow600.colorValue, cell(1, 0))
            // The right-middle cell, which an arrow crosses, must differ from yellow.
            assertTrue(cell(2, 1) != ThemeColor.Yellow600.colorValue)
        }
    }
}

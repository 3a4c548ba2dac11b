/*
 * The drawer lists the fixed pages first, with identifiers 0 to 3, then the sessions from
 * PAGES.size on, so one click listener tells them apart by identifier. Pages replace the container
 * fragment through FragmentProvider and sessions through OpenCaseListAction, while the last page
 * starts EditSessionActivity instead. A saved session or a theme refresh rebuilds the session
 * items.
 */
package com.belnovia.cubelite2.ui

import android.os.Bundle
import app.ads.reward.AdManager
import app.algorithm.AlgorithmSession
import app.algorithm.SessionRepository
import app.algorithms.nav.OpenCaseListAction
import app.quadenia.SetPlaceholderHolder
import app.quadenia.events.THEME_REFRESH
import app.state.cube.util.events.SessionPublished
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseActivity
import com.belnovia.cubelite2.ui.base.EmptyActivity
import com.belnovia.cubelite2.ui.algorithms.create.EditSessionActivity
import org.jetbrains.anko.startActivity
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.nameRes
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import shared.core.app.data.bus.RxBus
import unnamed.FragmentProvider
import unnamed.MainOwner

/**
 * The main screen: the toolbar, the drawer with the pages (case list, premium, settings, new session) and the sessions, and the
 * container that shows the chosen page's fragment.
 */
class MainActivity : EmptyActivity() {

    override val layoutId: Int
        get() = R.layout.activity_main

    /** The one screen with the loading dialog (setBusy); it follows later themes as well. */
    override fun useLoadingDialog() = true

    /** True while the case list (the first page) is shown; back then leaves the app, elsewhere it returns to the list. */
    var listMode = true

    /**
     * The !! throws if findViewById finds no such view.
     */
    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawerLayout)!! }
    private val slider by lazy { findViewById<MaterialDrawerSliderView>(R.id.slider)!! }
    /**
     * Kept so that a session item's identifier minus PAGES.size indexes the session it shows, and
     * so showSessions knows how many items to remove.
     */
    private var sessions = emptyList<AlgorithmSession>()

    init {
        // The toolbar's navigation button opens the drawer instead of going back.
        showBackButton = false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        toolbarTitle = getString(R.string.app_name)
        val toggle = ActionBarDrawerToggle(this, drawerLayout, findViewById<Toolbar>(R.id.toolbar), R.string.app_name, R.string.app_name)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        slider.itemAdapter.add(PAGES.mapIndexed { page, name ->
            PrimaryDrawerItem().apply {
                nameRes = name
                // The page's index in PAGES is its identifier, which showPage receives on click.
                identifier = page.toLong()
            }
        })
        showSessions()
        // With 4 pages, identifier 2 gives index -2 and shows page 2, while identifier 5 gives
        // index 1 and opens sessions[1].
        slider.onDrawerItemClickListener = { _, item, _ ->
            val index = item.identifier.toInt() - PAGES.size
            if (index < 0) showPage(item.identifier.toInt()) else showSession(OpenCaseListAction(sessions[index], MainOwner(this)))
            false
        }
        // On recreation the fragment manager restores the shown fragment, so the first page is
        // shown only on a fresh start.
        if (savedInstanceState == null) {
            showPage(PAGE_CASES)
        }
    }

    /** Below the pages, each shown session opens its case list; in place of those shown before. */
    private fun showSessions() {
        // This runs before sessions is reassigned, so it removes the old count: with 3 sessions
        // shown it removes adapter items 4 to 6, and on the first call nothing.
        slider.itemAdapter.removeRange(PAGES.size, sessions.size)
        sessions = SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }
        slider.itemAdapter.add(sessions.mapIndexed { i, session ->
            PrimaryDrawerItem().apply {
                nameText = session.name
                identifier = (PAGES.size + i).toLong()
            }
        })
    }

    /**
     * Both subscriptions switch to the main thread before touching the drawer or showing the ad,
     * and end with disposables.
     */
    override fun setupObservers() {
        // A saved custom session, or the old CFOP sets switched on or off, changes the shown sessions.
        Observable.merge(RxBus.toObservable(SessionPublished::class.java), RxBus.toObservable(THEME_REFRESH::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSessions() }
                .let { disposables.add(it) }
        // The interstitial preloaded at start shows on the main screen once it has loaded.
        RxBus.toObservable(SetPlaceholderHolder::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { AdManager.showInterstitial(this) }
                .let { disposables.add(it) }
    }

    /** Shows the page's fragment; a page without one (premium, new session) only runs its action. */
    fun showPage(page: Int) {
        drawerLayout.closeDrawers()
        // The last page makes a new custom session.
        if (page == PAGES.lastIndex) return startActivity<EditSessionActivity>()
        (FragmentProvider(page, MainOwner(this)).invoke() as Fragment?)?.let {
            // replace drops the previous page's fragment; with no fragment for the page, the
            // container is left as it was.
            supportFragmentManager.beginTransaction().replace(R.id.container, it).commit()
        }
    }

    private fun showSession(action: OpenCaseListAction) {
        drawerLayout.closeDrawers()
        // Any session counts as leaving the list, so back then shows the case list again.
        listMode = false
        supportFragmentManager.beginTransaction().replace(R.id.container, action.invoke()).commit()
    }

    fun showTitle(title: String?) {
        toolbarTitle = title
    }

    override fun onBackPressed() {
        // Order matters. An open drawer closes first; otherwise a page other than the list returns
        // to the case list. Only on the list does back leave through the default handling.
        when {
            drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawers()
            !listMode -> showPage(PAGE_CASES)
            else -> super.onBackPressed()
        }
    }

    companion object {
        const val PAGE_CASES = 0
        /**
         * Order matters: each entry's index is its page's identifier, and the last entry is the
         * page that starts EditSessionActivity.
         */
        private val PAGES = listOf(R.string.algorithm, R.string.upgrade, R.string.setting, R.string.edit_session)

        /**
         * Casts to MainActivity, so any other activity throws ClassCastException.
         */
        @JvmStatic
        fun setListMode(activity: BaseActivity<*, *>, listMode: Boolean) {
            (activity as MainActivity).listMode = listMode
        }

        /** Shows the loading dialog while the main screen prepares a page. */
        @JvmStatic
        fun setBusy(activity: BaseActivity<*, *>, busy: Boolean) {
            if (busy) activity.progressDialog.show() else activity.progressDialog.dismiss()
        }
    }
}

/*
 * Shows the cases of one algorithm session as a three-column grid and gates interaction on the
 * session's lock state. newInstance packs the session id, a flag and the name into arguments,
 * which the lazy fields read back. getRequest turns the id and flag into a ReadAlgorithm source,
 * and each loaded CaseItem becomes one list item. Taps and long presses consult UnlockChecker to
 * open the case, offer ad unlocking or show the premium dialog. Unlock events re-run checkUnlock
 * to show or hide the lock overlay and switch scrolling.
 */
package com.belnovia.cubelite2.ui.algorithms

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.state.Event
import app.state.list.ItemAdapter
import app.state.list.ListItem
import app.state.list.ViewRenderer
import app.algorithm.AlgorithmSession
import app.algorithm.AlgorithmType
import app.algorithm.SessionRepository
import app.algorithm.cache.CacheSource
import app.algorithm2.CaseItem
import app.algorithm2.ReadAlgorithm
import app.cube.lite.common.extension.utils.events
import app.cube.lite.common.extension.utils.itemClicks
import io.reactivex.Observable.just as observableOf
import app.cube.model.shape.getString2 as resString
import app.cube.model.shape.getPuzzleId as sessionId
import app.cube.model.shape.showPremiumDialog
import app.cube.cases.CaseItemBinder
import app.cube.cases.CaseModelHolder
import app.cube.cases.FlaggedCaseModel
import app.ui.item.TitleItem
import app.ui.item.TitleViewModel
import app.algorithms.ui.NoOpConsumer
import app.algorithms.ui.UnlockRequestAction
import app.algorithms.ui.UnlockStyler
import app.request.RequestPresenter
import app.quadenia.StatusEvent as LockRefreshEvent
import app.cube.lite.util.LongPressCase
import app.quadenia.PrefSetting
import app.quadenia.RemoteConfigKey
import app.cube.lite.util.UnlockChecker
import app.quadenia.TimerSingleton as UnlockEvent
import app.ads.reward.AdManager
import app.quadenia.CaseUpdatedEvent as CaseStatusChanged
import app.ui.v1.observeTheme
import app.state.disposedBy

import com.belnovia.cubelite2.R

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.list.listItems

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_case_list.*

import org.jetbrains.anko.startActivity

import unnamed.CaseListActionLambda
import unnamed.CaseListClickListener

class CaseListFragment : RequestPresenter<CaseItem>() {

    companion object {
        @JvmStatic
        fun newInstance(session: AlgorithmSession?): CaseListFragment {
            val fragment = CaseListFragment()
            val spiceSession = session ?: SessionRepository.getCurrentSessionWithFlag().second
            fragment.arguments = Bundle().apply {
                putString("Data", spiceSession?.id)
                putBoolean("Data1", true)
                putString("Data2", spiceSession?.name)
            }
            return fragment
        }

        /**
         * Message wording depends on UnlockDay. Zero or below formats the "forever" text with only
         * the session name, and a positive value adds the day count as the second format argument.
         * The upgrade and watch-ads buttons delegate to CaseListActionLambda kinds 0 and 1.
         */
        private fun showUnlockDialog(fragment: CaseListFragment) {
            val context = fragment.requireContext()
            MaterialDialog(context).apply {
                if (RemoteConfigKey.UnlockDay.intValue <= 0) {
                    message(text = resString(R.string.premium_description_watch_forever).format(fragment.secondaryCaseId))
                } else {
                    message(text = resString(R.string.premium_description_watch).format(fragment.secondaryCaseId, RemoteConfigKey.UnlockDay.intValue))
                }
                positiveButton(R.string.upgrade, click = CaseListActionLambda(0, fragment))
                negativeButton(click = NoOpConsumer)
                neutralButton(R.string.watch_ads, click = CaseListActionLambda(1, fragment))
                show()
            }
        }
    }

    /**
     * Session id from the "Data" argument, resolved on first access. An empty value makes
     * checkUnlock skip the lock check.
     */
    val caseId by lazy { ArgumentStringProvider(ArgumentStringProvider.ID, this).getValue() }
    /**
     * Defaults to false when there are no arguments. It is passed to ReadAlgorithm and, when true,
     * stops status changes from producing refreshes.
     */
    private val dataFlag by lazy { arguments?.getBoolean("Data1") ?: false }
    private val secondaryCaseId by lazy { ArgumentStringProvider(ArgumentStringProvider.SECONDARY_ID, this).getValue() }

    override val layoutId: Int
        get() = R.layout.fragment_case_list

    override fun initLayout(layout: View) {
        super.initLayout(layout)
        setHasOptionsMenu(true)
        observeTheme(disposables, UnlockStyler(this))
        watchAds.setOnClickListener(CaseListClickListener(0, this))
        unlock.setOnClickListener(CaseListClickListener(1, this))
        // Applies the lock overlay once at layout time; later changes arrive through the event
        // subscription in bindAdapter.
        checkUnlock()
        // The tip applies only to the F2L, OLL and PLL sessions and appears until a
        // DismissCallback stores the preference.
        if (!PrefSetting.OLD_CFOP_TIP_SHOWN.preference.getValue() && (caseId == AlgorithmType.F2L.sessionId() || caseId == AlgorithmType.OLL.sessionId() || caseId == AlgorithmType.PLL.sessionId())) {
            // The dialog is delayed by one second on the current looper. It is not cancelled, so
            // it is skipped if the fragment detaches within that second.
            Handler(Looper.myLooper()!!).postDelayed({
                if (!isAdded) return@postDelayed
                MaterialDialog(requireActivity()).apply {
                    title(R.string.tips)
                    message(R.string.switch_to_old_cfop)
                    // The button and the dismiss listener set the same preference, so closing the
                    // dialog either way keeps it from returning.
                    positiveButton(click = DismissCallback.DEFAULT_DISMISS)
                    onDismiss(DismissCallback.FLAG_DISMISS)
                    show()
                }
            }, 1000)
        }
    }

    /**
     * Picks a renderer by item type. Any other ListItem type throws, so each new item kind needs a
     * branch here.
     */
    override fun createItemDelegate(viewModel: ListItem<*>): ViewRenderer<*, *> {
        return when (viewModel) {
            is CaseModelHolder -> CaseItemBinder()
            is TitleViewModel -> TitleItem()
            else -> throw RuntimeException("Not support")
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = ScrollableGridLayoutManager(activity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Titles span all three columns and cases take one each. A title followed by five
                // cases lays out as the title row, then 3 cases, then 2. Positions past the
                // current items get span 1.
                return if (position < items.size && items[position] is TitleViewModel) {
                    3
                } else {
                    1
                }
            }
        }
        return layoutManager
    }

    override fun bindAdapter(e: View, adapter: ItemAdapter) {
        // Maps each clicked position to its current model and drops anything that is not a
        // FlaggedCaseModel, such as titles. The lock state is read for the session's caseId, while
        // the launched screen gets the tapped model's caseId.
        adapter.itemClicks().map { items[it].currentModel() }.ofType(FlaggedCaseModel::class.java)
            .subscribe {
                // 0: open the case, 1: offer unlocking by ads, 2: premium only
                when (UnlockChecker.lockState(caseId).ordinal) {
                    0 -> {
                        // OPEN_IN_PUZZLE chooses between PuzzleActivity, which gets the case id as
                        // the "Data" extra, and the algorithm chooser.
                        if (PrefSetting.OPEN_IN_PUZZLE.preference.getValue()) {
                            requireContext().startActivity<PuzzleActivity>("Data" to it.caseId)
                        } else {
                            ChooseAlgorithmActivity.launch(requireContext(), it.caseId)
                        }
                    }

                    1 -> {
                        showUnlockDialog(this)
                    }

                    2 -> {
                        requireActivity().showPremiumDialog()
                    }
                }
            }
            .disposedBy(disposables)
        // Either unlock event re-evaluates the overlay. observeOn moves that to the main thread
        // because checkUnlock changes views.
        Observable.merge(
            UnlockEvent::class.java.events(),
            LockRefreshEvent::class.java.events()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkUnlock() }
            .disposedBy(disposables)
        // Long presses come from the app-wide event stream, not from the adapter. Only an unlocked
        // session gets the learned/favorite menu, and each label offers the opposite of the case's
        // current state: a learned case offers "not learned".
        LongPressCase::class.java.events().subscribe {
            when (UnlockChecker.lockState(caseId).ordinal) {
                0 -> {
                    MaterialDialog(e.context).apply {
                        listItems(
                            items = listOf(
                                resString(if (it.caseInfo.learned) R.string.not_learned else R.string.learned),
                                resString(if (it.caseInfo.favorite) R.string.unfavorite else R.string.favorites)
                            ),
                            selection = UnlockRequestAction(this@CaseListFragment, it)
                        )
                        show()
                    }

                }

                1 -> {
                    showUnlockDialog(this)
                }

                2 -> {
                    requireActivity().showPremiumDialog()
                }
            }
        }.disposedBy(disposables)
    }

    /**
     * Built from caseId and dataFlag, so both arguments must be readable whenever the base class
     * requests data.
     */
    override fun getRequest(): CacheSource<CaseItem> {
        return ReadAlgorithm(caseId, dataFlag)
    }

    /**
     * Each CaseItem yields exactly one list item, its model, as a single-value observable.
     */
    override fun createObservable(index: Int, model: CaseItem): Observable<out ListItem<*>> {
        return observableOf(model.model)
    }

    /**
     * A CaseStatusChanged event becomes a refresh event through RefreshMapper only while dataFlag
     * is false and REFRESH_ON_STATUS_CHANGE is on.
     */
    override fun emptyItems(): Observable<Event> {
        return CaseStatusChanged::class.java.events().filter {
            dataFlag.not() && PrefSetting.REFRESH_ON_STATUS_CHANGE.preference.getValue()
        }.map<Event>(RefreshMapper)
    }

    /**
     * Syncs the overlay and scrolling with the lock state. Ad-unlockable shows the overlay with
     * the watch-ads button and spacer, and premium-only hides those two. The as? cast leaves
     * scrolling unchanged when the grid uses another layout manager.
     */
    fun checkUnlock() {
        if (caseId.isNotEmpty()) {
            when (UnlockChecker.lockState(caseId).ordinal) {
                0 -> {
                    unlockAllLayout.visibility = View.GONE
                    // An interstitial is requested every time this runs while unlocked, including
                    // after each unlock event.
                    AdManager.showInterstitial(requireActivity())
                    (recyclerView.layoutManager as? ScrollableGridLayoutManager)?.scrollEnabled = true
                }

                1 -> {
                    unlockAllLayout.visibility = View.VISIBLE
                    watchAds.visibility = View.VISIBLE
                    space.visibility = View.VISIBLE
                    (recyclerView.layoutManager as? ScrollableGridLayoutManager)?.scrollEnabled = false
                }

                2 -> {
                    unlockLayout.visibility = View.VISIBLE
                    watchAds.visibility = View.GONE
                    space.visibility = View.GONE
                    (recyclerView.layoutManager as? ScrollableGridLayoutManager)?.scrollEnabled = false
                }
            }
        } else {
            // An empty id is handled like the unlocked state, except that no interstitial is
            // requested.
            unlockAllLayout.visibility = View.GONE
            (recyclerView.layoutManager as? ScrollableGridLayoutManager)?.scrollEnabled = true
        }
    }

    /**
     * Grid manager whose vertical scrolling checkUnlock can switch off. canScrollVertically
     * combines the flag with the default, so setting the flag back to true restores normal
     * scrolling.
     */
    class ScrollableGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

        // Turned off while the case list is locked
        var scrollEnabled = true

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

    }

}

package com.belnovia.cubelite2.ui.algorithms

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.InlineSchedulers
import app.algorithm.SessionRepository
import app.algorithm.SessionUpdateAction
import app.algorithms.ui.PagerPresenter
import app.cache.records.CaseRecord
import app.cache.records.RealmHolder
import app.cube.algorithm3.MoveSpec
import app.cube.cases.CaseModelHolder
import app.cube.facelet.Sequence
import app.cube.model.shape.part.Move
import app.json.puzzle.PuzzleFragment
import app.quadenia.NoOpEvent
import app.quadenia.PrefSetting
import app.quadenia.SettingsSource
import app.quadenia.StepMutation
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PuzzleActivityTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun case(id: String) = RealmHolder.getRealm().where(CaseRecord::class.java).equalTo("sid", id).findFirst()!!

    @Test
    fun aCaseOpensInThePuzzleWhichPlaysPagesAndMarksIt() {
        PrefSetting.OPEN_IN_PUZZLE.setValue(true)
        val main = AppStart.launch(null, null) as MainActivity
        val index = SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }.indexOfFirst { it.id == "pll" }
        main.requireViewById<MaterialDrawerSliderView>(R.id.slider).setSelection(4L + index, true)
        idle()
        val list = main.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
        val holders = list.items.filterIsInstance<CaseModelHolder>()
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        recycler.findViewHolderForAdapterPosition(list.items.indexOf(holders[0]))!!.itemView.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(holders[0].state.caseId, intent.getStringExtra("Data"))
        val puzzle = Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get()
        idle()
        val text = puzzle.requireViewById<TextView>(R.id.algorithm)
        val cases = holders.take(2).map { h -> SessionRepository.cache.first { it.id == h.state.caseId } }
        assertEquals(cases[0].selected!!.algorithm, text.text.toString())

        val player = puzzle.supportFragmentManager.findFragmentById(R.id.frameLayout) as PuzzleFragment
        puzzle.requireViewById<View>(R.id.playImage).performClick()
        idle()
        assertEquals(PuzzleFragment.SOLUTION_FINISH, player.getCount())
        assertEquals(Sequence.parse(cases[0].selected!!.serialization).elements.map { it.algorithm }.filterIsInstance<Move>().map { it.text },
            player.stepper!!.algorithms.map { it.text })

        puzzle.requireViewById<View>(R.id.nextImage).performClick()
        idle()
        assertEquals(cases[1].selected!!.algorithm, text.text.toString())
        puzzle.requireViewById<View>(R.id.previewImage).performClick()
        idle()
        assertEquals(cases[0].selected!!.algorithm, text.text.toString())

        puzzle.requireViewById<View>(R.id.favorite).performClick()
        puzzle.requireViewById<View>(R.id.checkBox).performClick()
        idle()
        assertEquals(listOf(true, true), listOf(case(cases[0].id).favorite, case(cases[0].id).learned))
        assertEquals(listOf(true, true), listOf(puzzle.model.currentState().favorite, puzzle.model.currentState().isLearned))
        assertEquals(listOf(true, true), listOf(holders[0].state.favorite, holders[0].state.learned))
    }

    @Test
    fun stepIndexesFollowTheMovesAndPagesStayInBounds() {
        // A repeated group reuses its moves' indexes.
        assertEquals(listOf(0, 1, 0, 1, 2), PagerPresenter.buildIndexMap(MoveSpec(1, "(R U)2 F").toSequence()))

        SessionRepository.cache.clear()
        SessionRepository.loadSession("pll", false, null).doOnNext(SessionUpdateAction).blockingFirst()
        val presenter = PagerPresenter("unknown")
        val states = presenter.getStates().test()
        val first = presenter.currentState().id
        val steps = presenter.currentState().steps
        assertEquals(SessionRepository.cache[0].id, first)
        assertEquals(steps.last(), presenter.getStepAt(steps.size + 3))
        presenter.action.onNext(StepMutation(7))
        assertEquals(steps.lastIndex, presenter.currentState().index)
        presenter.action.onNext(StepMutation(1))
        assertEquals(0, presenter.currentState().index)
        // Back from the first page stays there; next goes on to the second case.
        presenter.action.onNext(SettingsSource)
        assertEquals(first, presenter.currentState().id)
        presenter.action.onNext(NoOpEvent)
        assertEquals(SessionRepository.cache[1].id, presenter.currentState().id)
        states.dispose()
    }
}

/*
 * Drives the case list and puzzle screens under Robolectric. Each test launches the main screen
 * and picks a built-in set in the drawer with openSet. It then taps a case with openCase and
 * builds the puzzle activity from the intent that tap recorded. The tap helpers press the puzzle's
 * buttons and idle the main looper afterwards so posted playback work runs, and played reads back
 * the player's count and whether every sticker looks solved. The last test skips the UI and checks
 * PagerPresenter's move index map and how it bounds steps and pages.
 */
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
import app.cube.model.shape.Model
import app.cube.model.shape.ThemeColor
import app.json.puzzle.PuzzleFragment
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

    /**
     * idleFor moves the looper clock on by a second and runs everything that falls due, so delayed
     * posts such as playback steps finish before the next assertion; the other test files only run
     * what is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The double bang fails the test at once if no stored case has that sid.
     */
    private fun case(id: String) = RealmHolder.getRealm().where(CaseRecord::class.java).equalTo("sid", id).findFirst()!!

    /** Selects the built-in set [id] in the drawer and returns its case list. */
    private fun openSet(main: MainActivity, id: String): CaseListFragment {
        // The position counts across all sessions in the grouped order the drawer shows, so it has
        // to match the drawer's own order for the offset below to land on the right item.
        val index = SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }.indexOfFirst { it.id == id }
        // Passing true fires the item's click handler, which swaps the fragment in the container;
        // idle lets that transaction commit before the cast below.
        main.requireViewById<MaterialDrawerSliderView>(R.id.slider).setSelection(4L + index, true)
        idle()
        return main.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
    }

    /** Taps the list's case [n] and starts the screen it opens, the puzzle. */
    private fun openCase(main: MainActivity, list: CaseListFragment, n: Int): PuzzleActivity {
        // n counts only case rows and skips any other rows in the list; indexOf then turns the
        // chosen holder back into its adapter position.
        val holder = list.items.filterIsInstance<CaseModelHolder>()[n]
        val recycler = list.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // A view holder exists only for rows that are laid out, so the chosen case must be on
        // screen, or the double bang fails.
        recycler.findViewHolderForAdapterPosition(list.items.indexOf(holder))!!.itemView.performClick()
        // Robolectric records started activities instead of running them, so the intent is taken
        // here and built by hand below.
        val intent = shadowOf(main).nextStartedActivity
        // Checking both values in one list makes a failure show the target class and the case id
        // from the "Data" extra together.
        assertEquals(listOf(PuzzleActivity::class.java.name, holder.state.caseId), listOf(intent.component!!.className, intent.getStringExtra("Data")))
        return Robolectric.buildActivity(PuzzleActivity::class.java, intent).setup().get().also { idle() }
    }

    private val PuzzleActivity.player get() = supportFragmentManager.findFragmentById(R.id.frameLayout) as PuzzleFragment

    /**
     * The one-second idle after the click lets playback that the button starts run through.
     */
    private fun PuzzleActivity.tap(id: Int) = requireViewById<View>(id).performClick().also { idle() }

    /** The status, and whether each sticker shows its face's colour (or none). */
    private fun PuzzleActivity.played() = listOf(player.getCount(), (player.scene.model as Model<*, *>).childModels.values
        .all { p -> p.colors.all { (face, color) -> color == face.defaultColor || color == ThemeColor.Gray } })

    @Test
    fun aCaseOpensInThePuzzleWhichPlaysUndoesPagesAndMarksIt() {
        val main = AppStart.launch(null, null) as MainActivity
        val list = openSet(main, "pll")
        val puzzle = openCase(main, list, 0)
        val text = puzzle.requireViewById<TextView>(R.id.algorithm)
        val holders = list.items.filterIsInstance<CaseModelHolder>()
        val cases = holders.take(2).map { h -> SessionRepository.cache.first { it.id == h.state.caseId } }
        assertEquals(cases[0].selected!!.algorithm, text.text.toString())
        // A freshly opened case shows count 1 and a scrambled cube.
        assertEquals(listOf(1, false), puzzle.played())

        puzzle.tap(R.id.playImage)
        assertEquals(listOf(PuzzleFragment.SOLUTION_FINISH, true), puzzle.played())
        // Each played step moved the highlight on, to the last move.
        assertEquals(puzzle.model.currentState().steps.lastIndex, puzzle.model.currentState().index)
        puzzle.tap(R.id.undoImage)
        // One undo after a finished solve leaves count 6 and a cube that no longer looks solved.
        assertEquals(listOf(6, false), puzzle.played())
        puzzle.tap(R.id.playImage)
        assertEquals(listOf(PuzzleFragment.SOLUTION_FINISH, true), puzzle.played())

        // Next shows the second case's start, not playing; previous on the first case stays.
        puzzle.tap(R.id.nextImage)
        assertEquals(listOf(cases[1].selected!!.algorithm, 1, false), listOf(text.text.toString()) + puzzle.played())
        puzzle.tap(R.id.playImage)
        assertEquals(listOf(PuzzleFragment.SOLUTION_FINISH, true), puzzle.played())
        // The first previous goes from the second case back to the first; the second press finds
        // no earlier case and stays.
        puzzle.tap(R.id.previewImage)
        puzzle.tap(R.id.previewImage)
        assertEquals(cases[0].selected!!.algorithm, text.text.toString())

        // The favorite and learned taps must reach three places: the stored record, the
        // presenter's state and the list's holder.
        puzzle.tap(R.id.favorite)
        puzzle.tap(R.id.checkBox)
        assertEquals(listOf(true, true), listOf(case(cases[0].id).favorite, case(cases[0].id).learned))
        assertEquals(listOf(true, true), listOf(puzzle.model.currentState().favorite, puzzle.model.currentState().isLearned))
        assertEquals(listOf(true, true), listOf(holders[0].state.favorite, holders[0].state.learned))
    }

    @Test
    fun aSetOpenedAfterAnotherPagesInItselfAndPlaysRepeats() {
        val main = AppStart.launch(null, null) as MainActivity
        openSet(main, "pll")
        val list = openSet(main, "ortega")
        val ids = list.items.filterIsInstance<CaseModelHolder>().map { it.state.caseId }
        // Picks the first case whose algorithm holds a repeated group, marked by ")2", so that
        // playing it runs through a repeat.
        val n = ids.indexOfFirst { id -> SessionRepository.cache.first { it.id == id }.selected!!.algorithm.contains(")2") }
        val puzzle = openCase(main, list, n)
        puzzle.tap(R.id.playImage)
        assertEquals(listOf(PuzzleFragment.SOLUTION_FINISH, true), puzzle.played())
        // From case n, n presses reach the first case and one more must stay there, so paging
        // never leaves the set for the one opened before it.
        repeat(n + 1) { puzzle.tap(R.id.previewImage) }
        assertEquals(ids[0], puzzle.model.currentState().id)
    }

    @Test
    fun stepIndexesFollowTheMovesAndPagesStayInBounds() {
        // A repeated group reuses its moves' indexes.
        assertEquals(listOf(0, 1, 0, 1, 2), PagerPresenter.buildIndexMap(MoveSpec(1, "(R U)2 F").toSequence()))

        // SessionUpdateAction puts the loaded pll session into the repository cache, which the
        // presenter reads from.
        SessionRepository.loadSession("pll", false, null).doOnNext(SessionUpdateAction).blockingFirst()
        // An id that matches no case makes the presenter start on the first cached case, as the
        // next assertions check.
        val presenter = PagerPresenter("unknown")
        // The test subscriber keeps the state stream live so that actions pushed below are
        // processed; it is disposed at the end.
        val states = presenter.getStates().test()
        val first = presenter.currentState().id
        val steps = presenter.currentState().steps
        assertEquals(SessionRepository.cache[0].id, first)
        // A step past the end gives the last step instead of failing.
        assertEquals(steps.last(), presenter.getStepAt(steps.size + 3))
        // StepMutation(7) puts the index on the last step here, and StepMutation(1) puts it on
        // index 0.
        presenter.action.onNext(StepMutation(7))
        assertEquals(steps.lastIndex, presenter.currentState().index)
        presenter.action.onNext(StepMutation(1))
        assertEquals(0, presenter.currentState().index)
        states.dispose()
    }
}

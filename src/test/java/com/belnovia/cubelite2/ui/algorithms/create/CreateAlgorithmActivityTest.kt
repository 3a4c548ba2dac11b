/*
 * Tests the algorithm editor screen and its AlgorithmEditor model. The first test starts the
 * screen with CreateAlgorithmActivity.start for the first case of the pll session, presses keys
 * from the keypad RecyclerView, and checks the shown text and what save stores for the case. The
 * second test drives AlgorithmEditor directly. Keys arrive as AlgorithmSelectedEvent posted on the
 * bus, undo arrives as ScrambleSingleton on the editor's events subject, and refused keys appear
 * as ToastEvents counted on RxBus.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.InlineSchedulers
import app.algorithm.SessionLoaded
import app.algorithm.SessionRepository
import app.algorithm.editor.AlgorithmEditor
import app.algorithm.editor.AlgorithmState
import app.cube.facelet.Element
import app.cube.facelet.Facelet
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.NoFinger
import app.cube.facelet.Sequence
import app.cube.model.shape.part.Move
import app.cube.model.shape.postEvent
import app.quadenia.ScrambleSingleton
import app.quadenia.ThemeEvents
import app.reverse.MoveNotation
import app.state.model
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.core.app.data.bus.RxBus

@RunWith(RobolectricTestRunner::class)
class CreateAlgorithmActivityTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    /**
     * Runs only the main-looper tasks that are due now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun keysBuildTheAlgorithmUndoDropsAMoveAndSaveAddsItToTheCase() {
        // The cast fails the test if loading returns anything other than SessionLoaded.
        val session = (SessionRepository.loadSession("pll", false, null).blockingFirst() as SessionLoaded).session
        SessionRepository.currentModel = session
        val case = session.groups[0].cases[0]
        val main = AppStart.launch(null, null)
        CreateAlgorithmActivity.start(main, session.id, case.id, case.serialization, true, true, true, false, true)
        // The intent that start recorded on the main screen is used to build the editor, as
        // Robolectric does not launch it.
        val screen = Robolectric.buildActivity(CreateAlgorithmActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val activity = screen.get()
        idle()
        val keys = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Only children that are attached to the keypad are searched, so first() fails if the key
        // is not laid out.
        fun key(text: String) = (0 until keys.childCount).map { keys.getChildAt(it) as TextView }.first { it.text == text }
        val shown = activity.requireViewById<TextView>(R.id.algorithmText)

        key("R").performClick()
        activity.requireViewById<TextView>(R.id.algorithm2).performClick() // R' in place of R
        key("U").performClick()
        key("F").performClick()
        assertEquals("R' U F", shown.text.toString())
        activity.requireViewById<TextView>(R.id.undo).performClick()
        // Undo drops only the last move, F.
        assertEquals("R' U", shown.text.toString())

        activity.requireViewById<TextView>(R.id.save).performClick()
        idle()
        assertTrue(activity.isFinishing)
        // The case already holds algorithms, so the newly saved one is taken as the last entry.
        val saved = SessionRepository.getAlgorithms(case.id).last()
        assertEquals("R' U", saved.algorithm)
        // The stored serialization parses back to the same text that was shown.
        assertEquals("R' U", Sequence.parse(saved.serialization).toPlainText())
        screen.destroy()
    }

    @Test
    fun squareOneKeysPairInBracketsUndoTakesBackAWholeStepAndWrongKeysAreRefused() {
        // Type 8 with an empty starting algorithm.
        val editor = AlgorithmEditor(8, "")
        val states = editor.model.test()
        // Subscribing before any key is pressed makes sure every refusal toast is counted.
        val toasts = RxBus.toObservable(ThemeEvents.ToastEvent::class.java).test()
        // Builds a move of type 8 from its notation and posts it on the bus, as a keypad tap
        // would.
        fun key(text: String) = postEvent(ThemeEvents.AlgorithmSelectedEvent(
                FingerAlgorithm(NoFinger, MoveNotation.create(8, text, true) as Move), false))
        fun text() = (states.values().last() as AlgorithmState).origin.toPlainText()

        // A first number opens a bracket and waits for its pair.
        key("1"); assertEquals("(1,", text())
        key("-1"); assertEquals("(1,-1)", text())
        key("/"); assertEquals("(1,-1) /", text())
        // A second "/" straight after another is refused: the text stays the same and one toast is
        // shown.
        key("/"); assertEquals("(1,-1) /", text())
        assertEquals(1, toasts.valueCount())

        // Each undo takes back one whole step: the slash, then the second number, then the opened
        // bracket.
        editor.events.onNext(ScrambleSingleton); assertEquals("(1,-1)", text())
        editor.events.onNext(ScrambleSingleton); assertEquals("(1,", text())
        editor.events.onNext(ScrambleSingleton); assertEquals("", text())

        // On other puzzles a closing bracket needs an open one.
        states.dispose()
        val cube = AlgorithmEditor(1, "")
        val cubeStates = cube.model.test()
        // This element is refused with no bracket open: the text stays empty and a second toast is
        // counted on the same subscriber.
        postEvent(ThemeEvents.AlgorithmSelectedEvent(Facelet(1) as Element<*>, false))
        assertEquals("", (cubeStates.values().last() as AlgorithmState).origin.toPlainText())
        assertEquals(2, toasts.valueCount())
    }
}

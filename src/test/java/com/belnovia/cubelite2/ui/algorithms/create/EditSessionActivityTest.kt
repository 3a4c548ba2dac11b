/*
 * Tests the session editor and the screens it opens: CreateCaseActivity for a case and
 * SetCubeColorActivity for its colours, with CreateAlgorithmActivity reached from the case. Each
 * screen is built by hand from the intent the screen before it recorded. Material dialogs are
 * worked through ShadowDialog's latest dialog, by picking list entries and pressing the positive
 * button. The first test builds a whole session from the drawer, saves it, and checks the drawer,
 * the stored session and the case list's thumbnail. The others store a session "mine" with
 * SaveSessionAction and check sorting, moving, renaming and deleting through AlgorithmRepository.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.FreshInstall
import app.InlineSchedulers
import app.algorithm.AlgorithmCaseModel
import app.algorithm.AlgorithmDataModel
import app.algorithm.AlgorithmGroupModel
import app.algorithm.AlgorithmSession
import app.algorithm.SessionLoaded
import app.algorithm.SessionRepository
import app.algorithm2.CustomCaseRecord
import app.algorithm2.SaveSessionAction
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.NoFinger
import app.cube.cases.CaseModelHolder
import app.cube.cases.GroupedCaseModel
import app.cube.facelet.Sequence
import app.cube.model.shape.ThemeColor
import app.cube.sq1.ui.GridFaceView
import app.cube.model.shape.part.Move
import app.quadenia.AlgorithmRepository
import app.reverse.FilterParser
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getListAdapter
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import com.belnovia.cubelite2.ui.algorithms.CaseListFragment
import com.belnovia.cubelite2.ui.algorithms.PuzzleActivity
import com.belnovia.cubelite2.ui.base.BaseListActivity
import com.belnovia.cubelite2.ui.base.models
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditSessionActivityTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds, sets up and idles, so that work posted while the screen starts has run before the
     * test reads its views.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { idle() }

    private fun tap(activity: BaseListActivity<*>, position: Int) {
        // The row must be laid out for its view holder to exist; idle then runs what the click
        // posted.
        activity.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Always the newest dialog, so after one dialog opens another, the second is the one used.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /** Picks the list entry of the shown dialog. */
    private fun choose(index: Int) {
        // Calls the list adapter's itemClicked by reflection, as a tap on that row would; the
        // lookup throws if the adapter's class has no public itemClicked(int).
        dialog().getListAdapter()!!.let { it.javaClass.getMethod("itemClicked", Int::class.java).invoke(it, index) }
        idle()
    }

    private fun confirm() {
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    /**
     * Native graphics really draw bitmaps, which the pixel check on the thumbnail at the end
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewSessionWithAGroupACaseAndAnAlgorithmIsSavedAndListed() {
        // The editor closes a while after the save, on the computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        val main = AppStart.launch(null, null) as MainActivity
        main.requireViewById<MaterialDrawerSliderView>(R.id.slider).setSelection(3L, true)
        val editor = open(EditSessionActivity::class.java, shadowOf(main).nextStartedActivity).get()
        // Row 0 asks for a group name in an input dialog.
        tap(editor, 0)
        dialog().getInputField().setText("Corners")
        confirm()
        tap(editor, 1)
        val caseScreen = open(CreateCaseActivity::class.java, shadowOf(editor).nextStartedActivity)
        val case = caseScreen.get()
        // The add item only records a start of the algorithm screen; the test checks its target
        // and stores the algorithm itself below instead of driving that screen.
        shadowOf(case).clickMenuItem(R.id.add)
        assertEquals(CreateAlgorithmActivity::class.java.name, shadowOf(case).nextStartedActivity.component!!.className)
        val algorithm = Sequence(FilterParser.parse(1, "R U R' U'").map { FingerAlgorithm(NoFinger, it as Move) })
        // Stores "R U R' U'" for type 1 under the new case's id; blockingFirst waits until the
        // request has finished.
        CustomCaseRecord(AlgorithmRepository.puzzle, 1, case.caseId, algorithm, emptyList(), emptyList(), "").request().blockingFirst()
        // Pausing and resuming lets the case screen reload, so that its list picks up the stored
        // algorithm.
        caseScreen.pause().resume()
        idle()
        assertEquals(1, case.cases.size)

        // Its colours: the cube colour screen of the session's type, started from the case's algorithm.
        shadowOf(case).clickMenuItem(R.id.color)
        val colours = shadowOf(case).nextStartedActivityForResult.intent
        // The colour screen gets type 1 in "Data" and the case's algorithm in "Data2".
        assertEquals(listOf(1, "R U R' U'"), listOf(colours.getIntExtra("Data", 0), colours.getStringExtra("Data2")))
        val screen = open(SetCubeColorActivity::class.java, colours).get()
        val grid = screen.requireViewById<FrameLayout>(R.id.shapeLayout).getChildAt(0) as GridFaceView
        val face = grid.models.values.first().map.values.first()
        // A down and up at a sticker's centroid select that sticker for colouring.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, face.centroid.x, face.centroid.y, 0)) }
        screen.requireViewById<View>(R.id.color).performClick()
        idle()
        dialog().view.requireViewById<RecyclerView>(com.afollestad.materialdialogs.color.R.id.colorPresetGrid).run {
            // The preset grid has no view holders until it is measured and laid out; the third
            // preset is expected to be Red600.
            measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        assertEquals(ThemeColor.Red600.colorValue, face.color)
        screen.requireViewById<View>(R.id.ok).performClick()
        val state = shadowOf(screen).resultIntent.getStringExtra("Data")!!
        // Robolectric does not route results between screens, so the colour screen's result is
        // handed to the case screen by hand.
        shadowOf(case).receiveResult(colours, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        shadowOf(case).clickMenuItem(R.id.save)
        idle()
        // After the case is saved, the editor's list has grown to four rows.
        assertEquals(4, editor.recyclerView.adapter!!.itemCount)
        // The saved grouped case carries exactly the colour state the colour screen returned.
        assertEquals(state, editor.models.map { it.currentModel() }.filterIsInstance<GroupedCaseModel>().single().serialization)
        shadowOf(editor).clickMenuItem(R.id.save)
        dialog().findViewById<EditText>(R.id.title)!!.setText("My corners")
        dialog().findViewById<EditText>(R.id.description)!!.setText("Two-look")
        Thread.sleep(300) // the dialog takes no tap in its first 250 ms
        confirm()
        assertTrue(editor.isFinishing)

        val drawer = main.requireViewById<MaterialDrawerSliderView>(R.id.slider)
        assertTrue(drawer.itemAdapter.adapterItems.any { (it as PrimaryDrawerItem).name?.textString == "My corners" })
        // single fails if no session, or more than one, has this name.
        val id = SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }.single { it.name == "My corners" }.id
        val session = (SessionRepository.loadSession(id, false, null).blockingFirst() as SessionLoaded).session
        assertEquals(listOf("Corners"), session.groups.map { it.name })
        assertEquals(listOf(case.caseId to state), session.groups.single().cases.map { it.id to it.serialization })
        assertEquals(listOf("R U R' U'"), SessionRepository.getAlgorithms(case.caseId).map { it.algorithm })

        // Opened from the drawer, the case shows its colours as a thumbnail; a tap starts the puzzle from them.
        drawer.setSelection(4L + SessionRepository.getSessionsGroupedByType(true).flatMap { it.second }.indexOfFirst { it.id == id }, true)
        idle()
        val page = main.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
        val row = page.items.indexOfFirst { it is CaseModelHolder }
        assertEquals(state, (page.items[row] as CaseModelHolder).state.serialization)
        val cell = page.requireView().requireViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(row)!!.itemView
        val thumbnail = cell.requireViewById<ImageView>(R.id.thumbnail)
        // The thumbnail is drawn asynchronously, so this polls up to 201 times, idling and
        // sleeping 50 ms each time, until a drawable appears.
        for (i in 0..200) if (thumbnail.drawable == null) { idle(); Thread.sleep(50) }
        val bitmap = (thumbnail.drawable as BitmapDrawable).bitmap
        // Some pixel of the thumbnail must show the colour picked for the sticker.
        assertTrue((0 until bitmap.width).any { x -> (0 until bitmap.height).any { bitmap.getPixel(x, it) == face.color } })
        cell.performClick()
        val puzzle = open(PuzzleActivity::class.java, shadowOf(main).nextStartedActivity).get()
        // The puzzle's fragment gets the saved colour state under "data".
        assertEquals(state, puzzle.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireArguments().getString("data"))
    }

    /**
     * A minimal case with one algorithm "R", whose algorithm id is the case id followed by "_alg".
     */
    private fun case(id: String) = AlgorithmCaseModel(id, 0, "", "", null, "", false, false, null,
            listOf(AlgorithmDataModel("${id}_alg", "R", "[[0,1]]", "")))

    /** Opens the editor on a stored session of groups a (cases a1, a2, a3) and b (case b1). */
    private fun editStored(): EditSessionActivity {
        val groups = listOf(AlgorithmGroupModel("a", "A", "", listOf(case("a1"), case("a2"), case("a3"))),
                AlgorithmGroupModel("b", "B", "", listOf(case("b1"))))
        SaveSessionAction(AlgorithmSession("mine", "Mine", 1, 4, "", true, true, groups, emptyList(), emptyList()), emptyList(), emptyList())
                .request().blockingFirst()
        val intent = Intent(AppStart.launch(null, null), EditSessionActivity::class.java).putExtra("Data", "mine")
        return open(EditSessionActivity::class.java, intent).get()
    }

    /**
     * Lists each group as its name followed by its case ids in the repository's order; a group
     * with no case entry shows an empty list.
     */
    private fun shown() = AlgorithmRepository.groups.map { g -> g.name + AlgorithmRepository.casesByGroup[g.id].orEmpty().map { it.id } }

    @Test
    fun casesAreSortedMovedToAnotherGroupAndDeleted() {
        val editor = editStored()
        assertEquals(listOf("A[a1, a2, a3]", "B[b1]"), shown())
        tap(editor, 1)
        choose(1)
        // These two picks on a1 move it to the end of group A.
        choose(2)
        assertEquals(listOf("A[a2, a3, a1]", "B[b1]"), shown())
        tap(editor, 1)
        choose(2)
        // The picks on row 1, which now holds a2, move it to the end of group B.
        choose(1)
        assertEquals(listOf("A[a3, a1]", "B[b1, a2]"), shown())
        tap(editor, 1)
        choose(3)
        // The picks on row 1, now a3, and the confirmation delete it, which also removes its case
        // data.
        confirm()
        assertEquals(listOf("A[a1]", "B[b1, a2]"), shown())
        assertFalse("a3" in AlgorithmRepository.caseData)
        assertEquals(8, editor.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun groupsAreRenamedSortedAndDeleted() {
        val editor = editStored()
        editor.recyclerView.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.title)!!.performClick()
        choose(1)
        // Picking 1 and then 0 on the title at position 5 moves group B to the front.
        choose(0)
        assertEquals(listOf("B[b1]", "A[a1, a2, a3]"), shown())
        editor.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.title)!!.performClick()
        choose(0)
        dialog().findViewById<EditText>(R.id.title)!!.setText("Bees")
        // Waits out the dialog's start-up delay, during which it takes no tap.
        Thread.sleep(300)
        confirm()
        assertEquals(listOf("Bees[b1]", "A[a1, a2, a3]"), shown())
        editor.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.title)!!.performClick()
        // Picking 2 on group A's title and confirming deletes the group with its cases, and its
        // entry leaves casesByGroup.
        choose(2)
        confirm()
        assertEquals(listOf("Bees[b1]"), shown())
        assertFalse("a" in AlgorithmRepository.casesByGroup)
        assertEquals(4, editor.recyclerView.adapter!!.itemCount)
    }
}

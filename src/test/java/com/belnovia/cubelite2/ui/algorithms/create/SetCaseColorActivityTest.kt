/*
 * Tests the case colour screens: the Skewb and SQ1 forms of SetCaseColorActivity and the template
 * screen AddSQ1ColorTemplateActivity. start builds a screen from the same extras the case editor
 * sends. Taps are dispatched as touch events at a sticker's centroid, and dialog lists are found
 * by searching the dialog's view tree for its RecyclerView. Results are checked by parsing the
 * "Data" result extra with parseGroups and finding a sticker's colour by its piece's indices and
 * its face's bit mask. One test drives SetCaseColorActivity.Store directly through its events
 * subject.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import org.robolectric.RuntimeEnvironment
import app.InlineSchedulers
import app.algorithm.editor.SetCaseColorModel
import app.cache.records.RealmHolder
import app.cache.records.TemplateRecord
import app.cube.algorithm.Dodecagon
import app.cube.algorithm.Hexagon
import app.cube.algorithm.LightPreset
import app.cube.algorithm.RotateOp
import app.cube.algorithm.parseGroups
import app.cube.model.CubeModel
import app.cube.model.shape.Model
import app.cube.model.shape.ThemeColor
import app.cube.model.sq1.Sq1Model
import app.cube.sq1.ui.Sq1MiddleView
import app.cube.sq1.ui.Sq1SquareView
import app.quadenia.SetDegree
import app.state.model
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SetCaseColorActivityTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts a colour screen as the case editor does: "Data" the case type, "Data1" the case's serialization, "Data2" its algorithm. */
    private fun <T : SetCaseColorActivity> start(type: Class<T>, caseType: Int, serialization: String, algorithm: String? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("Data", caseType).putExtra("Data1", serialization).putExtra("Data2", algorithm)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun SetCaseColorActivity.row(index: Int) = requireViewById<ViewGroup>(R.id.bottomLayout).getChildAt(index)

    private fun Activity.shapeView() = requireViewById<FrameLayout>(R.id.shapeLayout).getChildAt(0)

    /**
     * Sends a down and then an up at the same point and time, so the view sees a tap at (x, y).
     */
    private fun View.tap(x: Float, y: Float) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), it, x, y, 0))
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog

    /**
     * Depth-first search. Branches without a RecyclerView throw from first(), which runCatching
     * turns into null, and the outer first() throws if no child branch holds one.
     */
    private fun ViewGroup.recycler(): RecyclerView = this as? RecyclerView
        ?: (0 until childCount).mapNotNull { (getChildAt(it) as? ViewGroup)?.let { g -> runCatching { g.recycler() }.getOrNull() } }.first()

    private fun pickItem(index: Int) {
        idle()
        val list = (dialog().window!!.decorView as ViewGroup).recycler()
        // The dialog's list has no view holders until it is measured and laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
    }

    private fun Model<*, *>.colourOf(indices: List<Int>, mask: Int) =
        childModels.values.first { it.coordinate.sortedIndices == indices }.colors.entries.first { it.key.bitMask == mask }.value

    @Test
    fun aPickedColourGoesOnTheTappedStickerAndBackToTheCaseEditor() {
        val activity = start(SetSkewbColorActivity::class.java, 9, CubeModel().toJson(Dodecagon()))
        val view = activity.shapeView() as Sq1SquareView
        val (piece, block) = view.models.entries.first()
        val (surface, face) = block.map.entries.first()
        view.tap(face.centroid.x, face.centroid.y)
        // The tap selects exactly one piece and surface pair.
        assertEquals(listOf(piece to surface), view.selectedList)

        activity.requireViewById<View>(R.id.color).performClick()
        pickItem(2) // Red600
        assertEquals(ThemeColor.Red600.colorValue, face.color)
        // Picking a colour paints the selected sticker and clears the selection.
        assertTrue(view.selectedList.isEmpty())

        activity.requireViewById<View>(R.id.ok).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val back = parseGroups(shadowOf(activity).resultIntent.getStringExtra("Data")!!)!!
        // The returned serialization keeps the Dodecagon header and the red sticker at the same
        // piece and face.
        assertTrue(back.header is Dodecagon)
        assertEquals(ThemeColor.Red600, back.model.colourOf(piece.coordinate.sortedIndices, surface.bitMask))
    }

    @Test
    fun aPickedThumbnailIsHandedBackWithTheCase() {
        val activity = start(SetSkewbColorActivity::class.java, 9, CubeModel().toJson(Dodecagon()))
        activity.requireViewById<View>(R.id.thumbnail).performClick()
        pickItem(1) // Dodecagon, Hexagon
        activity.requireViewById<View>(R.id.ok).performClick()
        assertTrue(parseGroups(shadowOf(activity).resultIntent.getStringExtra("Data")!!)!!.header is Hexagon)
    }

    @Test
    fun aNewTemplateIsStoredUnderItsNameAndPickingItRecoloursTheCase() {
        val new = start(AddSQ1ColorTemplateActivity::class.java, 8, "")
        val view = new.shapeView() as Sq1MiddleView
        val (piece, block) = view.models.entries.first()
        val (surface, face) = block.map.entries.first()
        view.tap(face.centroid.x, face.centroid.y)
        new.requireViewById<View>(R.id.color).performClick()
        pickItem(4) // Blue800
        // Ok on the template screen asks for a name in an input dialog before the screen finishes.
        new.requireViewById<View>(R.id.ok).performClick()
        idle()
        dialog().getInputField().setText("Blue middle")
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        assertTrue(new.isFinishing)

        val templates = RealmHolder.getRealm().where(TemplateRecord::class.java).equalTo("puzzle", 8).findAll()
        // The template's position among stored templates of type 8 is used as its position in the
        // template dialog, and the "New template" entry comes right after them.
        val stored = templates.indexOfFirst { it.name == "Blue middle" }
        assertTrue(stored >= 0)

        val case = start(SetSQ1ColorActivity::class.java, 8, Sq1Model().toJson(LightPreset()))
        case.requireViewById<View>(R.id.template).performClick()
        idle()
        assertTrue(AppStart.visibleTexts(dialog().window!!.decorView).containsAll(listOf("Blue middle", "New template")))
        pickItem(stored)
        // After the pick, the piece with the same indices shows the template's blue on the same
        // face.
        val shown = (case.shapeView() as Sq1MiddleView).models.entries.first { it.key.coordinate.sortedIndices == piece.coordinate.sortedIndices }
        assertEquals(ThemeColor.Blue800.colorValue, shown.value.map.entries.first { it.key.bitMask == surface.bitMask }.value.color)
        case.requireViewById<View>(R.id.ok).performClick()
        val back = parseGroups(shadowOf(case).resultIntent.getStringExtra("Data")!!)!!.model
        assertEquals(ThemeColor.Blue800, back.colourOf(piece.coordinate.sortedIndices, surface.bitMask))

        case.requireViewById<View>(R.id.template).performClick()
        pickItem(templates.size) // "New template"
        val next = shadowOf(case).nextStartedActivity
        assertEquals(AddSQ1ColorTemplateActivity::class.java.name, next.component!!.className)
        // The last entry opens the template screen for the same type, passed in "Data".
        assertEquals(8, next.getIntExtra("Data", -1))
    }

    @Test
    fun angleReplacesTheLastOneAndTheCenterSwitchTurnsTheCaseAndBack() {
        val sq1 = Sq1Model()
        val store = SetCaseColorActivity.Store(SetCaseColorModel(sq1, LightPreset(), sq1.toJson(LightPreset()), listOf(), null, 0, false))
        // Subscribing makes the store process the events pushed below.
        store.model.test()
        store.events.onNext(SetDegree(15))
        store.events.onNext(SetDegree(-30))
        // The second angle replaces the first, so only -30 remains, both in the model's extras and
        // in its serialization.
        assertEquals(listOf(-30), store.currentModel().extras.filterIsInstance<RotateOp>().map { it.angle })
        assertEquals(listOf(-30), parseGroups(store.currentModel().serialization)!!.extras.filterIsInstance<RotateOp>().map { it.angle })

        // The case's algorithm turns the centres by its x/y/z turns.
        val skewb = start(SetSkewbColorActivity::class.java, 9, "", "x R y")
        val before = skewb.store.currentModel().serialization
        // Row 0 switches the centre mode, and switching it back restores the serialization it had
        // before.
        skewb.row(0).performClick()
        assertTrue(skewb.store.currentModel().isCenter)
        assertNotEquals(before, skewb.store.currentModel().serialization)
        skewb.row(0).performClick()
        assertEquals(before, skewb.store.currentModel().serialization)
    }

    @Test
    fun theFlipTurnsTheMiddleAndClearsTheSelection() {
        val sq1 = start(SetSQ1ColorActivity::class.java, 8, "", "/")
        val view = sq1.shapeView() as Sq1MiddleView
        val face = view.models.values.first().map.values.first()
        view.tap(face.centroid.x, face.centroid.y)
        val color = sq1.requireViewById<View>(R.id.color)
        assertTrue(color.isEnabled)
        // Row 1 turns flip on, clears the selected stickers and, with nothing selected, disables
        // the colour button.
        sq1.row(1).performClick()
        assertTrue(sq1.store.currentModel().isFlip)
        assertTrue(view.selectedList.isEmpty())
        assertFalse(color.isEnabled)
    }
}

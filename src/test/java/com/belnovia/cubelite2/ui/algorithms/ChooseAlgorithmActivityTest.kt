/*
 * Tests the screen that lists a case's algorithms and lets the user choose one. open builds
 * ChooseAlgorithmActivity from an intent whose Data extra is a case id. rows reads its view
 * models, where allowDelete marks the selected algorithm, and selectedInStore reads the selection
 * back from Realm. One test reaches the screen from a tap in the case list, moves the selection
 * and checks that the store, the repository cache and the check boxes agree. The other puts a
 * cached entry and a user algorithm in place, then checks their order and which long presses offer
 * removal.
 */
package com.belnovia.cubelite2.ui.algorithms

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.FreshInstall
import app.InlineSchedulers
import app.algorithm.AlgorithmCaseModel
import app.algorithm.AlgorithmDataModel
import app.algorithm.AlgorithmType
import app.algorithm.SessionLoaded
import app.algorithm.SessionRepository
import app.algorithm.request.ModifyFavoriteRequest
import app.algorithm2.CustomCaseRecord
import app.cache.records.CaseRecord
import app.cache.records.RealmHolder
import app.cube.cases.ChooseAlgorithmViewModel
import app.cube.cases.FlaggedCaseModel
import app.cube.cases.ItemChooseAlgorithmModel
import app.cube.facelet.Sequence
import app.cube.model.shape.getPuzzleId
import app.quadenia.PrefSetting
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.belnovia.cubelite2.AppStart
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChooseAlgorithmActivityTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @get:Rule
    val schedulers = InlineSchedulers()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only laid-out rows have holders, so the !! fails for a row that is off screen.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun ChooseAlgorithmActivity.rows() = getModels().map { it.currentModel() as ItemChooseAlgorithmModel }

    /**
     * Reads the first CaseRecord whose sid is the case id; its selected field holds the id of the
     * chosen algorithm.
     */
    private fun selectedInStore(caseId: String) = RealmHolder.getRealm().where(CaseRecord::class.java).equalTo("sid", caseId).findFirst()!!.selected

    /**
     * setup runs the activity lifecycle, and idling afterwards lets loads posted to the main
     * looper finish.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ChooseAlgorithmActivity::class.java, intent).setup().get().also { idle() }

    @Test
    fun aCaseTappedInTheCaseListOpensItsAlgorithmsAndTheTappedOneIsSelected() {
        val session = (SessionRepository.loadSession(AlgorithmType.PLL.getPuzzleId(), false, null).blockingFirst() as SessionLoaded).session
        ModifyFavoriteRequest(session.groups[0].cases[0].id, true).request().blockingFirst()
        PrefSetting.SecondarySessionId.setString(session.id)
        val main = AppStart.launch(null, null) as MainActivity
        val page = main.supportFragmentManager.findFragmentById(R.id.container) as CaseListFragment
        // The first FlaggedCaseModel row is the favourite case set up above.
        val position = page.items.indexOfFirst { it.currentModel() is FlaggedCaseModel }
        page.requireView().requireViewById<RecyclerView>(R.id.recyclerView).row(position).performClick()
        idle()

        // The tap starts the choose screen. Its Data extra carries the case id, and the same
        // intent is reused to build that screen.
        val intent = shadowOf(main).nextStartedActivity
        val caseId = intent.getStringExtra("Data")!!
        val choose = open(intent)
        val stored = SessionRepository.getAlgorithms(caseId)
        assertEquals(stored.map { it.id }, choose.rows().map { it.id })
        // allowDelete is true only for the selected row, which starts at index 0.
        assertEquals(stored.indices.map { it == 0 }, choose.rows().map { it.allowDelete })
        assertEquals(true, choose.recyclerView.row(0).requireViewById<CheckBox>(R.id.checkBox).isChecked)

        // Tapping row 1 selects it, and the store, the repository cache and the flags all move to
        // stored[1].
        choose.recyclerView.row(1).performClick()
        idle()
        assertEquals(stored[1].id, selectedInStore(caseId))
        assertEquals(stored[1].id, SessionRepository.cache.first { it.id == caseId }.selected!!.id)
        assertEquals(stored.indices.map { it == 1 }, choose.rows().map { it.allowDelete })
        assertEquals(true, choose.recyclerView.row(1).requireViewById<CheckBox>(R.id.checkBox).isChecked)
    }

    @Test
    @Config(qualifiers = "h2000dp") // every row laid out
    fun cachedAlgorithmsComeFirstEachOnceAndOnlyTheUsersOwnAreRemovedByALongPress() {
        val session = (SessionRepository.loadSession("pll", false, null).blockingFirst() as SessionLoaded).session
        // first throws unless some case has exactly four stored algorithms, which gives the id
        // list below a known length.
        val case = session.groups[0].cases.first { SessionRepository.getAlgorithms(it.id).size == 4 }
        val stored = SessionRepository.getAlgorithms(case.id)
        // Saving a CustomCaseRecord built from stored[0]'s serialization yields the user's own
        // algorithm, whose sid is its id.
        val own = CustomCaseRecord(session.id, session.puzzle, case.id, Sequence.parse(stored[0].serialization), emptyList(), emptyList(), "").observe().blockingFirst().sid
        val cachedOnly = AlgorithmDataModel("cached", stored[0].algorithm, stored[0].serialization, "")
        // The cache entry goes first, with stored[1] selected and data holding a cache-only
        // algorithm plus a duplicate of stored[0].
        SessionRepository.cache.add(0, case.copy(selected = stored[1], data = listOf(cachedOnly, stored[0])))
        val choose = open(Intent().putExtra("Data", case.id))

        // Cached first, then each stored algorithm once, with the duplicate stored[0] not
        // repeated, then the user's own: six ids in all.
        val ids = listOf("cached") + stored.map { it.id } + own
        assertEquals(ids, choose.rows().map { it.id })
        // Only stored[1], the selected one, has allowDelete.
        assertEquals(ids.map { it == stored[1].id }, choose.rows().map { it.allowDelete })
        // Only the user's own row is marked custom.
        assertEquals(ids.map { it == own }, choose.getModels().map { (it as ChooseAlgorithmViewModel).custom })

        // A cached one, the selected one and a built-in one can't be removed; the user's own can.
        (1..3).forEach { choose.recyclerView.row(it).performLongClick() }
        assertNull(ShadowDialog.getLatestDialog())
        // The last row is the user's own algorithm, and its long press opens a confirm dialog.
        choose.recyclerView.row(ids.lastIndex).performLongClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
        // After confirming, the store holds only the four built-in algorithms again, and the
        // screen drops just the own row.
        assertEquals(stored.map { it.id }, SessionRepository.getAlgorithms(case.id).map { it.id })
        assertEquals(ids - own, choose.rows().map { it.id })
    }
}

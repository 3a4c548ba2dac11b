/*
 * Algorithms are gathered from the repository and the session into data, with one
 * CaseAlgorithmViewModel row each in cases, the list shown. Tapping a row offers the positions it
 * can move to. The colour menu opens the puzzle's colour screen and takes back its serialization,
 * and save writes the serialization and the algorithms in row order to AlgorithmRepository.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.algorithm.AlgorithmCaseModel
import app.algorithm.AlgorithmDataModel
import app.algorithm.SessionRepository
import app.algorithm.editor.MoveItemAction
import app.cube.cases.CaseAlgorithmItemBinder
import app.cube.cases.CaseAlgorithmViewModel
import app.cube.lite.common.extension.utils.itemClicks
import app.cube.model.shape.postEvent
import app.quadenia.AlgorithmRepository
import app.quadenia.PrefixedIdGenerator
import app.quadenia.ThemeEvents
import app.state.CaseModel
import app.state.list.ItemAdapter
import app.state.list.ListItem
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity

/**
 * Creates or edits a case of the edited session: its algorithms, in their order. "Data" is the
 * session's puzzle type, "Data1" the case's id; without one a new case goes to the selected group.
 * Its colours are set on the colour screen of the puzzle type, whose state is saved with the case.
 */
class CreateCaseActivity : BaseNormalListActivity() {

    /**
     * Lazy, so a generated id stays the same for the rest of this screen's life.
     */
    val caseId by lazy { intent.getStringExtra("Data1") ?: PrefixedIdGenerator.generateId() }

    val puzzleType by lazy { intent.getIntExtra("Data", 1) }

    var serialization = ""

    private val data = mutableListOf<AlgorithmDataModel>()

    var cases: List<CaseAlgorithmViewModel> = emptyList()

    override val isThemeEnabled = true

    override fun getModels2(): List<ListItem<out CaseModel>> = cases

    override fun createItemDelegate(model: ListItem<out CaseModel>): ViewRenderer<*, *> = CaseAlgorithmItemBinder()

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        // Empty for a case not stored yet.
        serialization = AlgorithmRepository.findCase(caseId)?.first?.serialization ?: ""
        takeAlgorithms()
    }

    override fun onAdapterReady(adapter: ItemAdapter) {
        // A tap on an algorithm offers the positions it can move to.
        adapter.itemClicks().subscribe { index ->
            MaterialDialog(this).show {
                title(R.string.sort)
                // Positions are offered one-based: with 3 rows the choices read 1, 2 and 3.
                listItems(items = cases.indices.map { (it + 1).toString() }, selection = MoveItemAction(this@CreateCaseActivity, cases.size, cases[index].currentModel()))
            }
        }.let { disposables.add(it) }
    }

    override fun onResume() {
        super.onResume()
        // Algorithms added for the case while the algorithm editor was open.
        if (takeAlgorithms()) viewModel.value.subject.accept(RefreshEvent)
    }

    /**
     * Adds the case's algorithms not shown yet: those of the edited session, then those stored for
     * the case. True when there were any.
     */
    private fun takeAlgorithms(): Boolean {
        // Stored entries come first, so distinctBy keeps their copy of a duplicate id, and
        // anything already in data is then dropped. With data holding a, stored a and b, and
        // session b and c, the new ones are b and c.
        val added = (AlgorithmRepository.caseData[caseId].orEmpty() + SessionRepository.getAlgorithms(caseId))
                .distinctBy { it.id }.filter { a -> data.none { it.id == a.id } }
        data += added
        cases = cases + added.map { CaseAlgorithmViewModel(it) }
        return added.isNotEmpty()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.create_case, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> CreateAlgorithmActivity.start(this, AlgorithmRepository.puzzle, caseId,
                    serialization, true, true, true, false, true)
            // With no screen from screenOf, the item does nothing.
            R.id.color -> SetCaseColorActivity.screenOf(puzzleType)?.let {
                // The first row's algorithm, found by matching its model's caseId to a data id. It
                // is null with no rows, and data.first throws if no id matches.
                val algorithm = cases.firstOrNull()?.let { c -> data.first { it.id == c.currentModel().caseId }.algorithm }
                startActivityForResult(Intent(this, it).putExtra("Data", puzzleType).putExtra("Data1", serialization)
                        .putExtra("Data2", algorithm), SetCaseColorActivity.REQUEST_CODE)
            }
            R.id.save -> {
                val groupId = AlgorithmRepository.selectedId
                // A case not stored yet is added to the selected group with default fields before
                // the serialization is written, so the findCase below finds it.
                if (AlgorithmRepository.findCase(caseId) == null) {
                    AlgorithmRepository.casesByGroup[groupId] = AlgorithmRepository.casesByGroup[groupId].orEmpty() +
                            AlgorithmCaseModel(caseId, 0, "", "", null, "", false, false, null, emptyList())
                }
                AlgorithmRepository.findCase(caseId)!!.first.serialization = serialization
                // The case keeps its algorithms in the order shown.
                AlgorithmRepository.caseData[caseId] = cases.map { c -> data.first { it.id == c.currentModel().caseId } }
                // Posted only after both writes, so anything reacting sees the saved case.
                postEvent(ThemeEvents.DataChanged)
                finish()
            }
        }
        // Every item, handled or not, falls through to the default handling's result.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        // Only an OK result from the colour screen counts; a missing Data extra keeps the current
        // serialization.
        if (requestCode == SetCaseColorActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            serialization = result?.getStringExtra("Data") ?: serialization
        }
    }
}

/*
 * The screen hosts AlgorithmListFragment as the keyboard and an AlgorithmEditor whose states
 * loadData shows as coloured text. Undo sends ScrambleSingleton to the editor. Save builds a
 * CustomCaseRecord from the intent's group and case ids, the puzzle and the editor's current
 * origin, and closes once the record is observed.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.algorithm.SessionRepository
import app.algorithm.editor.AlgorithmEditor
import app.algorithm.editor.AlgorithmListFragment
import app.algorithm.editor.AlgorithmState
import app.algorithm2.CustomCaseRecord
import app.quadenia.ScrambleSingleton
import app.state.CaseModel
import app.state.model
import app.state.disposedBy
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_create_algorithm.*
import org.jetbrains.anko.startActivity

/**
 * Enters a custom algorithm for a case on the move keyboard of the current session's puzzle and
 * saves it among the case's algorithms.
 */
class CreateAlgorithmActivity : BaseActivity<AlgorithmEditor, CaseModel>() {

    companion object {
        /** The first four flags go on to the keyboard ("Data1" to "Data4"); the last is not read. */
        fun start(context: Context, groupId: String, caseId: String, serialization: String,
                  adventure: Boolean, all: Boolean, collection: Boolean, pro: Boolean, finger: Boolean) {
            context.startActivity<CreateAlgorithmActivity>("Data" to groupId, "Data1" to caseId, "Data2" to serialization,
                    "Data3" to booleanArrayOf(adventure, all, collection, pro, finger))
        }
    }

    override val layoutId: Int = R.layout.activity_create_algorithm

    /**
     * Read once on first use; without a current model it falls back to 1.
     */
    private val puzzle by lazy { SessionRepository.currentModel?.puzzle ?: 1 }

    private val editor by lazy { AlgorithmEditor(puzzle, intent.getStringExtra("Data2").orEmpty()) }

    override fun initViews(savedInstanceState: Bundle?) {
        // Absent flags read as five false values.
        val flags = intent.getBooleanArrayExtra("Data3") ?: BooleanArray(5)
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, AlgorithmListFragment().apply {
                arguments = bundleOf("Data" to puzzle, "Data1" to flags[0], "Data2" to flags[1], "Data3" to flags[2], "Data4" to flags[3])
            }).commit()
        }
        undo.setOnClickListener { editor.events.onNext(ScrambleSingleton) }
        save.setOnClickListener {
            // currentState holds the latest origin only because the model subscription from
            // loadData keeps storing each state.
            CustomCaseRecord(intent.getStringExtra("Data").orEmpty(), puzzle, intent.getStringExtra("Data1").orEmpty(),
                    (editor.currentState() as AlgorithmState).origin, emptyList(), emptyList(), "")
                    .observe()
                    .subscribe { finish() }
                    .disposedBy(disposables)
        }
    }

    override fun loadData() {
        // This subscription is what makes the editor reduce its events and store its current
        // state.
        editor.model.subscribe { algorithmText.text = (it as AlgorithmState).origin.toColoredText() }.disposedBy(disposables)
    }
}

/*
 * Shows the algorithms for one case, whose id arrives as the "Data" extra set by launch, and lets
 * the user pick one. getModels2 merges the cached state's, the session's and the repository's
 * algorithms into rows. A row click runs SelectAlgorithm for that case. Refresh events from
 * createFooterObservable rebuild the list.
 */
package com.belnovia.cubelite2.ui.algorithms

import android.content.Context
import app.state.CaseModel
import app.state.Event
import app.algorithm.AlgorithmDataModel
import app.algorithm.SessionRepository as AlgorithmRepository
import app.algorithm2.SelectAlgorithm
import app.quadenia.CaseUpdatedEvent
import app.state.cube.data.events.ChangedEvent
import app.cube.lite.common.extension.utils.itemClicks
import app.cube.model.shape.toObservable
import app.cube.cases.ChooseAlgorithmDelegate
import app.cube.cases.ChooseAlgorithmViewModel
import app.cube.cases.ItemChooseAlgorithmModel
import app.state.disposedBy
import app.state.list.ItemAdapter
import app.state.list.ListItem
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.ui.base.BaseNormalListActivity
import io.reactivex.Observable
import org.jetbrains.anko.startActivity

class ChooseAlgorithmActivity : BaseNormalListActivity() {

    companion object {

        fun launch(context: Context, caseId: String) =
                context.startActivity<ChooseAlgorithmActivity>("Data" to caseId)
    }

    // Closes the screen when no case id was passed
    val caseId by lazy {
        // finish() only asks the activity to close; the lazy value is still returned and cached.
        intent.getStringExtra("Data").orEmpty().apply {
            if (isEmpty()) {
                finish()
            }
        }
    }

    override fun createFooterObservable(): Observable<Event> {
        // CaseUpdatedEvent refreshes only when updated and for this case; every ChangedEvent
        // refreshes.
        return Observable.merge<Event>(
                CaseUpdatedEvent::class.java.toObservable()
                        .filter { it.updated && it.caseModel.id == caseId }
                        .map { RefreshEvent },
                ChangedEvent::class.java.toObservable()
                        .map { RefreshEvent }
        )
    }

    override fun onAdapterReady(adapter: ItemAdapter) {
        // Clicks emit row positions; cast errors the stream if a row's model isn't an
        // ItemChooseAlgorithmModel. The subscription lasts until disposables is cleared.
        adapter.itemClicks()
                .map { getModels()[it].currentModel() }
                .cast(ItemChooseAlgorithmModel::class.java)
                .flatMap { SelectAlgorithm(caseId, it.id).select() }
                .subscribe()
                .disposedBy(disposables)
    }

    override fun getModels2(): List<ListItem<out CaseModel>> {
        val algorithms = mutableListOf<AlgorithmDataModel>()
        val list1 = AlgorithmRepository.getAlgorithms(caseId)
        val state = AlgorithmRepository.cache.firstOrNull { it.id == caseId }
        // The session's own algorithms count with the cached ones, so only the user's own are removable.
        val list2 = (state?.data ?: emptyList()) + AlgorithmRepository.getSessionAlgorithms(caseId)
        // Cached algorithms first, then the repository's, each id only once
        (list2 + list1).forEach {
            // Example: list2 [A, B] and list1 [B, C] give [A, B, C], keeping the first copy of
            // each id.
            if (algorithms.none { item -> item.id == it.id }) {
                algorithms.add(it)
            }
        }
        val selected = state?.selected
        // The third flag is true only for ids absent from list2, in the example only C. With no
        // cached state nothing is selected.
        return algorithms.map { ChooseAlgorithmViewModel(it, selected?.id == it.id, list2.none { item -> item.id == it.id }) }
    }

    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        // Every row gets the same delegate type; viewModel is not inspected.
        return ChooseAlgorithmDelegate()
    }

}

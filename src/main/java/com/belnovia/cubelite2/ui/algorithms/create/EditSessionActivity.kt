/*
 * Shows the cases of one custom session in a three-column grid and lets the user add groups and
 * cases, act on existing cases and save the session. Items come from a CustomCaseSource keyed by
 * the session name and index read from the launching intent, and each DisplayItem becomes exactly
 * one list row. Taps become click events that are handled by their type. A SessionPublished event
 * closes the screen, and a RefreshCustomSession event refreshes the list. Selection state lives in
 * the shared AlgorithmRepository, which is cleared when the activity is destroyed, and every
 * subscription is added to managedDisposables.
 */
package com.belnovia.cubelite2.ui.algorithms.create

import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.Event
import app.algorithm.editor.AddTitleConsumer
import app.algorithm.editor.AlgorithmMenuAction
import app.algorithm.editor.PublishSuccessRunnable
import app.cube.model.shape.catchErrors
import app.cube.lite.common.extension.utils.itemClicks
import app.cube.model.shape.justObservable
import app.cube.model.shape.showInputDialog
import app.cube.model.shape.getString2 as string
import app.cube.lite.common.extension.utils.events as toObservable
import app.algorithm.cache.CacheSource
import app.algorithm2.CustomCaseSource
import app.algorithm2.DisplayItem
import app.ui.dialog.SaveSessionDialog as SessionDialog
import app.quadenia.AlgorithmRepository
import app.quadenia.InputRange
import app.state.cube.util.events.RefreshCustomSession
import app.state.cube.util.events.SessionPublished
import app.cube.cases.AddCaseBinder
import app.cube.cases.AddCaseModel
import app.cube.cases.AddGroupBinder
import app.cube.cases.AddGroupModel
import app.cube.cases.CaseItemDelegate
import app.cube.cases.EditGroupBinder
import app.cube.cases.EditGroupViewModel
import app.cube.cases.EmptyGroupModel
import app.cube.cases.GroupEpoxyModel
import app.cube.cases.GroupIdentity
import app.cube.cases.GroupedCaseModel
import app.state.CaseModel
import app.state.list.ItemAdapter as ListAdapter
import app.state.list.ListItem
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseRequestListActivity
import com.belnovia.cubelite2.ui.base.models
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.observable.ObservableDelay
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class EditSessionActivity : BaseRequestListActivity<DisplayItem>() {

    companion object {
        const val UNSET_ID = 0
    }

    /**
     * Session name taken from the "Data" extra and passed to the case source; a missing extra
     * becomes an empty name.
     */
    private val dataName by lazy { intent.getStringExtra("Data") ?: "" }

    /**
     * Session index taken from the "Data1" extra, defaulting to 1. It is passed to the case
     * source, to CreateCaseActivity and to the save dialog.
     */
    private val dataIndex by lazy { intent.getIntExtra("Data1", 1) }

    private val dataAuthor by lazy { intent.getStringExtra("Data2") }

    private val dataCode by lazy { intent.getStringExtra("Data3") }

    override val isThemeEnabled = true


    /**
     * Any item that is not a GroupEpoxyModel, EditGroupViewModel or AddCaseModel falls back to
     * AddGroupBinder.
     */
    override fun createItemDelegate(viewModel: ListItem<out CaseModel>): ViewRenderer<*, *> {
        return if (viewModel is GroupEpoxyModel) {
            CaseItemDelegate()
        } else if (viewModel is EditGroupViewModel) {
            EditGroupBinder()
        } else if (viewModel is AddCaseModel) {
            AddCaseBinder()
        } else {
            AddGroupBinder()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        // Group rows span all three columns and other cells take one. For models [EditGroup, case,
        // case, case, case], the header fills row one, three cases fill row two and the fourth
        // case starts row three.
        val manager = GridLayoutManager(this, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The size check gives span 1 to any position past the current models instead of
                // indexing beyond the list.
                return if (position < models.size && (models[position] is EditGroupViewModel || models[position] is AddGroupModel)) {
                    3
                } else {
                    1
                }
            }
        }
        return manager
    }

    override fun onAdapterReady(adapter: ListAdapter) {
        // Each clicked position is turned into its model's click event, and the event's type
        // decides the action.
        adapter.itemClicks()
                .map { index -> models[index].clickEvent() }
                .subscribe {
                    // Tapping a group's add-case cell makes it the selected group in the repository and
                    // then opens case creation for the same session index.
                    if (it is GroupIdentity) {
                        (AlgorithmRepository).selectedName = it.groupId
                        // result is not used
                        (AlgorithmRepository).casesByGroup.values.map { group -> group.size }.sum()
                        startActivity<CreateCaseActivity>("Data" to dataIndex)
                    } else if (it is GroupedCaseModel) {
                        val item = it
                        // Opens a modal menu with edit, sort, group and delete;
                        // AlgorithmMenuAction handles the picked entry for this case.
                        val dialog = MaterialDialog(this, ModalDialog)
                        dialog.listItems(null, listOf(string(R.string.edit), string(R.string.sort),
                                string(R.string.group), string(R.string.delete)),
                                selection = AlgorithmMenuAction(this, this, item))
                        dialog.show()
                    } else if (it is EmptyGroupModel) {
                        // Asks for a new group name and hands it to AddTitleConsumer; the
                        // subscription is tracked so it is disposed with the activity.
                        showInputDialog(string(R.string.add_group), "", true,
                                InputRange(string(R.string.group), 0, 40))
                                .catchErrors(true)
                                .doOnNext(AddTitleConsumer)
                                .subscribe()
                                .also { disposable -> managedDisposables.add(disposable) }

                    }
                }
                .also { managedDisposables.add(it) }

        // Publish events are delayed 250 ms on the computation scheduler and then moved to the
        // main thread, because dismissing the dialog and finishing touch the UI.
        // PublishSuccessRunnable is posted a further 250 ms later, so it runs after finish() has
        // been called.
        ObservableDelay(SessionPublished::class.java.toObservable(), 250L, TimeUnit.MILLISECONDS, Schedulers.computation(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { Handler(Looper.getMainLooper()).postDelayed(PublishSuccessRunnable, 250L) }
                .subscribe {
                    // Dismisses the save dialog if one was opened; it is null otherwise.
                    dialog?.dialog?.dismiss()
                    finish()
                }
                .also { managedDisposables.add(it) }
    }

    override fun createModelSource(): CacheSource<DisplayItem> {
        return CustomCaseSource(dataName, dataIndex)
    }

    /**
     * Emits the item's data as a single-value observable, so each DisplayItem produces one list
     * row.
     */
    override fun createDefaultItemObservable(index: Int, model: DisplayItem): Observable<ListItem<out CaseModel>> {
        return (model as DisplayItem).data.justObservable()
    }

    override fun createFooterObservable(): Observable<Event> {
        // Every RefreshCustomSession event is mapped to RefreshEvent to refresh the list.
        return RefreshCustomSession::class.java.toObservable().map<Event> { RefreshEvent }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The group selected on this screen is stored in the shared repository, which is cleared once
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (AlgorithmRepository).clear()
    }

    /**
     * Most recently opened save dialog, kept so the publish handler can dismiss it.
     */
    private var dialog: SessionDialog? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any options item opens a new save dialog for this session index and replaces the stored
        // reference.
        dialog = SessionDialog(this, dataIndex)
        dialog?.show()
        return super.onOptionsItemSelected(item)
    }

    override var toolbarTitle: String? = string(R.string.edit_session)
}

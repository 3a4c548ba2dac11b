/*
 * List screen whose rows come from a ListStore held by a view model. initViews fetches the
 * RecyclerView and gives it a layout manager and optional dividers. loadData, which the base class
 * calls later, attaches an ItemAdapter bound to the store, subscribes to the view model and sends
 * a RefreshEvent so the first load reaches the adapter. Subclasses supply row renderers through
 * createItemDelegate and the store through createModel.
 */
package com.belnovia.cubelite2.ui.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.cubelite2.R
import app.quadenia.ViewTypeDividerDecoration
import app.request.BaseViewModel
import app.request.DelegatedViewModel
import app.request.InitialState
import app.state.CaseModel
import app.state.list.ItemAdapter
import app.state.list.ListItem
import app.state.list.ListState
import app.state.list.ListStore
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import top.defaults.drawabletoolbox.DrawableBuilder
import app.state.model

/** The items the list shows now. */
val BaseListActivity<*>.models get() = getModels()

abstract class BaseListActivity<T : ListStore> : BaseActivity<BaseViewModel<out T>, InitialState>() {
    override val layoutId: Int = R.layout.activity_base_list

    lateinit var recyclerView: RecyclerView

    // Created lazily, on first use in loadData.
    open val viewModel: BaseViewModel<T> by lazy { DelegatedViewModel(this) }

    override fun loadData() {
        setupAdapter()
        // The subscription is kept in disposables so onDestroy ends it.
        viewModel.model.subscribe().let { disposables.add(it) }
        viewModel.store.events.onNext(RefreshEvent)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Throws when a subclass layout has no recyclerView id.
        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.setLayoutManager(createLayoutManager())
        // Each map value is used as a divider height, not a colour, on a rectangle of colour 0,
        // which is fully transparent; mapOf(1 to 8) gives key 1 an 8-high transparent gap.
        val dividerColors = getDividerColors()
        if (dividerColors.isNotEmpty()) {
            recyclerView.addItemDecoration(ViewTypeDividerDecoration(dividerColors.mapValues {
                val builder = DrawableBuilder()
                builder.rectangle()
                builder.properties.height = it.value
                builder.properties.solidColor = 0
                builder.build()
            }))
        }
    }

    open fun getDividerColors(): Map<Int, Int> = mapOf()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    @Suppress("UNCHECKED_CAST")
    fun getModels(): List<ListItem<out CaseModel>> {
        // Throws ClassCastException if the store's current state is not a ListState.
        return (viewModel.store.currentState() as ListState).items as List<ListItem<out CaseModel>>
    }

    abstract fun createItemDelegate(model: ListItem<out CaseModel>): ViewRenderer<*, *>

    fun setupAdapter() {
        // The adapter reads rows from the store and asks createItemDelegate for each row's
        // renderer; onAdapterReady runs once it is attached.
        ItemAdapter(viewModel.store, this::createItemDelegate).apply {
            recyclerView.setAdapter(this)
            onAdapterReady(this)
        }
    }

    open fun onAdapterReady(adapter: ItemAdapter) {

    }

    abstract fun createModel(): T
}

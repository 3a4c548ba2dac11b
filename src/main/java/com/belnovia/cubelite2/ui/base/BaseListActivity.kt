package com.belnovia.cubelite2.ui.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.cubelite2.R
import shared.core.Model
import shared.core.app.ui.common.ListScreenState
import shared.core.app.ui.common.ListScreenViewModel
import shared.core.app.util.DividerDecoration
import shared.core.list.ItemBinder
import shared.core.list.ItemModel
import app.state.list.ListState
import shared.core.list.ListViewModel
import shared.core.list.LoadEvent
import shared.core.list.ModelAdapter
import l0.a.a.*

/**
 * List screen whose items and loading come from the ListViewModel returned by createModel.
 */
abstract class BaseListActivity<T : ListViewModel> : BaseActivity<ListScreenViewModel<out T>, ListScreenState>() {
    override val layoutId: Int = R.layout.activity_base_list

    lateinit var recyclerView: RecyclerView

    open val viewModel: ListScreenViewModel<T> by lazy { ListScreenViewModel(createModel()) }

    /**
     * The adapter must be attached before LoadEvent is sent so the first results have somewhere to
     * go.
     */
    override fun loadData() {
        setupAdapter()
        viewModel.model.subscribe().let { disposables.add(it) }
        viewModel.listViewModel.action.onNext(LoadEvent)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.setLayoutManager(createLayoutManager())
        val dividerColors = getDividerColors()
        // An empty map, the default, adds no divider decoration at all.
        if (dividerColors.isNotEmpty()) {
            // Each map entry keeps its key, and its colour value is turned into the object built
            // here.
            recyclerView.addItemDecoration(DividerDecoration(dividerColors.mapValues {
                val builder = l0.a.a.b()
                builder.b()
                builder.a_4.B = it.value
                builder.a_4.C = 0
                builder.a()
            }))
        }
    }

    open fun getDividerColors(): Map<Int, Int> = mapOf()

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * The cast assumes currentState() is always a ListState; any other state type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun getModels(): List<ItemModel<out Model>> {
        return (viewModel.listViewModel.currentState() as ListState).items as List<ItemModel<out Model>>
    }

    abstract fun createItemDelegate(model: ItemModel<out Model>): ItemBinder<*, *>

    fun setupAdapter() {
        ModelAdapter(viewModel.listViewModel, this::createItemDelegate).apply {
            recyclerView.setAdapter(this)
            onAdapterReady(this)
        }
    }

    open fun onAdapterReady(adapter: ModelAdapter) {

    }

    abstract fun createModel(): T
}

/*
 * Fragment base that shows a ListStore's items in a RecyclerView. initLayout finds the list and
 * sets its layout manager and a theme-dependent divider. bindLayout then attaches an ItemAdapter
 * that gets its row renderers from createItemDelegate through ItemDelegateMapper, subscribes the
 * view model and sends a RefreshEvent to start loading. Subclasses supply the store through
 * createViewModel.
 */
package app.request

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.Drawable
import app.quadenia.ViewTypeDividerDecoration
import app.ui.v1.ThemeUtils
import app.state.list.ListItem
import app.state.list.ListState
import app.state.list.ListStore
import app.state.list.RefreshEvent
import app.state.list.ViewRenderer
import app.state.list.ItemAdapter
import com.belnovia.cubelite2.R
import java.util.LinkedHashMap
import app.state.model

abstract class BaseListFragment<T : ListStore> : BaseViewModelFragment<BaseViewModel<T>, InitialState>() {

    override val layoutId = R.layout.fragment_base_list

    /**
     * Built on first access, so createViewModel runs then and not when the fragment is
     * constructed.
     */
    override val viewModel: BaseViewModel<T> by lazy { DefaultViewModel(this) }

    lateinit var recyclerView: RecyclerView

    override fun initLayout(layout: View) {
        layout.setPadding(0, 0, 0, 0)
        recyclerView = layout.findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = createLayoutManager()
        // The map is empty, so each theme change gives the decoration a fresh copy with no header
        // drawables.
        val headerViews = mapOf<Int, Drawable>()

        // Replaces the current item decoration whenever the theme is applied
        ThemeUtils.observeTheme(null) {
            // Removing index 0 before adding keeps dividers from stacking on repeated theme
            // changes, provided this is the only decoration.
            if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
            recyclerView.addItemDecoration(ViewTypeDividerDecoration(LinkedHashMap(headerViews)))
        }
    }

    override fun bindLayout(layout: View) {
        val adapter = ItemAdapter(viewModel.store, ItemDelegateMapper(this))
        recyclerView.adapter = adapter
        disposables.add(viewModel.model.subscribe())
        bindAdapter(layout, adapter)
        // Sent last, so the adapter and subscription already exist when the first load emits.
        viewModel.store.events.onNext(RefreshEvent)
    }

    override fun releaseLayout() {

    }

    open fun bindAdapter(layout: View, adapter: ItemAdapter) {}

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)


    abstract fun createViewModel(): T

    abstract fun createItemDelegate(item: ListItem<*>): ViewRenderer<*, *>

    override fun onDestroyView() {
        super.onDestroyView()
        releaseLayout()
    }

    /**
     * Reads the store's current state; the cast throws if that state is not a ListState.
     */
    val items: List<ListItem<*>> get() {
        return (viewModel.store.state as ListState).items
    }
}

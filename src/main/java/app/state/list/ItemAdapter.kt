/*
 * Adapts a ListStore to a RecyclerView: rows come from store.state.items and taps are published as
 * positions on clicks. The state subscription opened on attach is what advances the store, so the
 * list follows changes only while attached.
 */
package app.state.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import app.state.model

/**
 * Shows the store's items; each item's renderer gives the row layout (its getItemCount) as the
 * view type; the first renderer of a view type makes and binds all its rows. The store's states are
 * subscribed while the adapter is attached, until the view that shows the list (a fragment's view,
 * or the screen) is destroyed.
 */
@Suppress("UNCHECKED_CAST")
class ItemAdapter(val store: ListStore, private val renderer: (ListItem<*>) -> ViewRenderer<*, *>) :
    RecyclerView.Adapter<ListViewHolder>() {

    private val renderers = HashMap<Int, ViewRenderer<ListViewHolder, ListItem<*>>>()
    private var states: Disposable? = null

    /** Positions of the tapped rows. */
    val clicks: Subject<Int> = PublishSubject.create()

    init {
        // The listener ignores its arguments and calls notifyDataSetChanged, so every change
        // rebinds all rows.
        store.listener = { _, _ -> notifyDataSetChanged() }
    }

    private val items get() = store.state.items

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val r = renderer(items[position]) as ViewRenderer<ListViewHolder, ListItem<*>>
        // The renderer's getItemCount value becomes the view type and is later inflated as a
        // layout, so it must be a layout resource id. getOrPut keeps the first renderer seen for
        // it.
        return r.getItemCount().also { renderers.getOrPut(it) { r } }
    }

    /**
     * adapterPosition is read at tap time, so a row that is being removed reports
     * RecyclerView.NO_POSITION, which is -1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder =
        renderers.getValue(viewType).createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), parent)
            .also { h -> h.itemView.setOnClickListener { clicks.onNext(h.adapterPosition) } }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) =
        renderers.getValue(holder.itemViewType).bindViewHolder(holder, items[position], position)

    /** A recycled row drops the bindings of the item it showed. */
    override fun onViewRecycled(holder: ListViewHolder) = holder.disposables.clear()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The subscription has no handlers; it only keeps the reducing chain running.
        states = store.model.subscribe()
        // Without a lifecycle owner on the view tree no observer is added, and only detaching
        // disposes.
        ViewTreeLifecycleOwner.get(recyclerView)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) states?.dispose()
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        states?.dispose()
    }
}

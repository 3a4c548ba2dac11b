/*
 * Shows the algorithms of one type in a four-column grid and fills five algorithm slot views from
 * events. createViewModel builds a MoveSetBuilder from the "Data" argument. createItemDelegate and
 * createLayoutManager decide how each item is drawn and how wide it is. bindLayout shows or hides
 * the slots on ShowMoreAlgorithm and RemoveMoreAlgorithms events, and initLayout sets their
 * backgrounds. Both subscriptions are added to disposables, so they live as long as that
 * container.
 */
package app.algorithm.editor

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cube.cases.AlgorithmItemBinder2
import app.cube.cases.GroupListModel
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import app.cube.model.shape.toObservable
import app.quadenia.events.RemoveMoreAlgorithms
import app.quadenia.events.ShowMoreAlgorithm
import app.request.BaseListFragment
import app.state.disposedBy
import app.state.list.ListItem
import app.state.list.ListStore
import app.state.list.ViewRenderer
import app.ui.item.TitleItem
import app.ui.item.TitleViewModel
import app.ui.v1.ThemeUtils
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.fragment_add_algorithm.*

class AlgorithmListFragment : BaseListFragment<ListStore>() {
    override fun createViewModel(): ListStore {
        // Falls back to type 1 when there are no arguments or the key is absent.
        val type = arguments?.getInt("Data", 1) ?: 1
        val adventure = arguments?.getBoolean("Data1", false) ?: false
        val all = arguments?.getBoolean("Data2", false) ?: false
        val collection = arguments?.getBoolean("Data3", false) ?: false
        val pro = arguments?.getBoolean("Data4", false) ?: false
        return MoveSetBuilder(type)
    }

    override val layoutId: Int = R.layout.fragment_add_algorithm

    override fun createItemDelegate(viewModel: ListItem<*>): ViewRenderer<*, *> {
        // Titles get TitleItem, and every other item, group entries included, is drawn by
        // AlgorithmItemBinder2.
        return if (viewModel is TitleViewModel) {
            TitleItem()
        } else {
            AlgorithmItemBinder2()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        return GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Group entries take one of the four spans, so four share a row, while
                    // anything else, such as a title, fills the whole row. The bounds check gives
                    // full width to positions past the end of items. For example, a title followed
                    // by six groups lays out as the title, a row of four and a row of two.
                    return if (position < items.size && items[position] is GroupListModel) 1 else 4
                }
            }
        }
    }

    override fun bindLayout(layout: View) {
        super.bindLayout(layout)
        toObservable<ShowMoreAlgorithm>()
                .subscribe {
                    listOf(
                            algorithm1,
                            algorithm2,
                            algorithm3,
                            algorithm4,
                            algorithm5)
                            .apply {
                                // Fills only as many slots as both lists allow, so with seven
                                // algorithms the first five are shown and the other two are
                                // dropped.
                                for (i in 0 until minOf(it.algorithms.size, size)) {
                                    get(i).apply {
                                        isVisible = true
                                        setTextColor(it.algorithms[i].color)
                                        text = it.algorithms[i].algorithm.name
                                        // Each listener holds the event and the index, so a later
                                        // click posts the id of that slot's algorithm.
                                        setOnClickListener(AlgorithmClickListener(it, i))
                                    }
                                }

                                // Hide the slots that have no algorithm
                                for (i in it.algorithms.size until size) {
                                    get(i).apply {
                                        // With three algorithms, slots four and five are hidden
                                        // here, and with seven the range 7 until 5 is empty, so
                                        // nothing is hidden.
                                        isVisible = false
                                    }
                                }
                            }
                }
                .disposedBy(disposables)
        toObservable<RemoveMoreAlgorithms>()
                .subscribe {
                    listOf(
                            algorithm1,
                            algorithm2,
                            algorithm3,
                            algorithm4,
                            algorithm5)
                            .apply {
                                // Hides all five slots, whatever they showed before.
                                for (i in 0 until size) {
                                    get(i).apply {
                                        isVisible = false
                                    }
                                }
                            }
                }
                .disposedBy(disposables)
    }

    override fun initLayout(layout: View) {
        super.initLayout(layout)
        // Slot backgrounds are set inside the theme callback, built from dividerColor and 2 dp
        // converted to pixels.
        ThemeUtils.observeThemeDefault {
            listOf(algorithm1, algorithm2, algorithm3, algorithm4, algorithm5)
                    .forEach {
                        it.background = createSolidDrawable(dividerColor, dpToPixel(2))
                    }
        }
    }
}

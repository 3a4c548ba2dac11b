/*
 * Checks ListStore together with ItemAdapter through a minimal store in which every request emits
 * a ProxyState of two new rows. Events are pushed into store.events, and the results are read back
 * from the adapter's item count and the store's state.
 */
package app.state.list

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import app.state.CaseModel
import app.state.Mutation
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListStoreTest {
    class Row : ListItem<Row>(), CaseModel {
        override val initialState = this
    }

    class Rows : ListStore() {
        /**
         * The list starts empty.
         */
        override val initialState = ListState(emptyList(), true, false)
        override fun request(isRefresh: Boolean): Observable<Mutation> = Observable.just(ProxyState(listOf(Row(), Row())))
    }

    @Test
    fun refreshAndLoadMoreKeepTheFooterLast() {
        val store = Rows()
        // The callback throws if it is ever called, so any call to it fails the test.
        val adapter = ItemAdapter(store) { error("not laid out") }
        RecyclerView(RuntimeEnvironment.getApplication()).adapter = adapter
        store.events.onNext(RefreshEvent)
        // Two rows plus one trailing item make 3, and loading more adds two rows ahead of that
        // item, giving 5.
        assertEquals(3, adapter.itemCount)
        store.events.onNext(LoadMoreEvent)
        assertEquals(5, adapter.itemCount)
        assertTrue(store.state.items.last() is StatefulItem)
        // A single load more moves the page to 1.
        assertEquals(1, store.state.feature!!.state.page)
    }

    @Test
    fun changeAndInsertKeepTheRowsAndClearEmptiesThem() {
        val store = Rows()
        RecyclerView(RuntimeEnvironment.getApplication()).adapter = ItemAdapter(store) { error("not laid out") }
        store.events.onNext(RefreshEvent)
        val rows = store.state.items
        assertEquals(3, rows.size)
        store.events.onNext(ChangeItems)
        store.events.onNext(InsertData())
        // Changing and inserting must leave the same three items in place.
        assertEquals(rows, store.state.items)
        store.events.onNext(ClearItems)
        assertEquals(emptyList<ListItem<*>>(), store.state.items)
    }
}

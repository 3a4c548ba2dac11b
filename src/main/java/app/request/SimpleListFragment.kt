package app.request

import app.algorithm.cache.ActionListSource
import app.algorithm.cache.CacheSource
import app.state.list.ListItem
import com.belnovia.cubelite2.R
import io.reactivex.Observable

abstract class SimpleListFragment : ListFragmentBase() {

    override val layoutId: Int = R.layout.fragment_base_list

    override fun releaseLayout() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseLayout()
    }

    /**
     * The items come from memory, so the cache is turned off.
     */
    override fun isCacheEnabled(): Boolean = false

    /**
     * Loads are served from getItems in this fragment, not from the network.
     */
    override fun getRequest(): CacheSource<ListItem<*>> = ActionListSource(::getItems)

    abstract fun getItems(): List<ListItem<*>>

    /**
     * Throws ClassCastException unless every loaded model is a ListItem.
     */
    override fun createObservable(count: Int, model: Any?): Observable<out ListItem<*>> = wrapModel(model as ListItem<*>)

    open fun wrapModel(model: ListItem<*>): Observable<out ListItem<*>> = Observable.just(model)

}

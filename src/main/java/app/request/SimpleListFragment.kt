/*
 * RequestPresenter that takes its items from the local getItems2 list, with caching off and the
 * base list layout. Each item goes through wrapModel, which by default emits it unchanged.
 */
package app.request

import app.algorithm.cache.ActionListSource
import app.algorithm.cache.CacheSource
import app.state.CaseModel
import app.state.list.ListItem
import com.belnovia.cubelite2.R
import io.reactivex.Observable

abstract class SimpleListFragment : RequestPresenter<ListItem<out CaseModel>>() {

    override val layoutId: Int = R.layout.fragment_base_list

    override fun releaseLayout() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseLayout()
    }

    override fun isCacheEnabled(): Boolean = false

    /**
     * Loads are served from getItems2 in this fragment, not from the network.
     */
    override fun getRequest(): CacheSource<ListItem<out CaseModel>> = ActionListSource(::getItems2)

    abstract fun getItems2(): List<ListItem<out CaseModel>>

    /**
     * The count argument is not used; each item is emitted as its own row through wrapModel.
     */
    override fun createObservable(count: Int, model: ListItem<out CaseModel>): Observable<out ListItem<*>> = wrapModel(model)

    open fun wrapModel(model: ListItem<*>): Observable<out ListItem<*>> = Observable.just(model)

}

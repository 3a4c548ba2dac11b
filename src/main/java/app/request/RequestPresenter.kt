package app.request

import app.algorithm.cache.CacheSource
import app.state.CaseModel
import app.state.Event
import app.state.list.ListItem
import app.state.list.ListStore

abstract class RequestPresenter<M> : BaseListFragment() {

    /**
     * Cache use comes from isCacheEnabled, so subclasses change caching by overriding that
     * property alone.
     */
    override fun createViewModel(): ListStore = SimpleRequestListViewModel(this, request, isCacheEnabled, false)

    open fun emptyStream(): f0.a.d<Any> = f0.a.p.e.b.h.d

    open fun emptyItems(): f0.a.d<Event> = f0.a.p.e.b.h.d as f0.a.d<Event>

    abstract val request: CacheSource<M>

    open val isCacheEnabled get() = false

    override fun releaseLayout() {
    }

    /**
     * Layout is released only after the base view teardown has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseLayout()
    }

    abstract fun fetchPage(whichPage: Int, param: M): f0.a.d<ListItem<out CaseModel>>
}

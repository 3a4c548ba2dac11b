/*
 * Cached list store that hands each hook to a BaseRequestListActivity. It merges the activity's
 * footer observable into the events and the activity's empty observable into the mutations. The
 * activity's header, item and page-size methods answer header, transform and getPageSize.
 */
package app.request

import app.algorithm.cache.CacheSource
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import com.belnovia.cubelite2.ui.base.BaseRequestListActivity
import io.reactivex.Observable

class RequestListActivityViewModel<M>(private val activity: BaseRequestListActivity<M>, source: CacheSource<M>, cacheEnabled: Boolean) :
    CachedRequest<M>(source, cacheEnabled, false) {

    override fun transformEvents(events: Observable<Event>): Observable<Event> {
        return Observable.merge(events, activity.createFooterObservable())
    }

    override fun transformMutations(mutation: Observable<Mutation>): Observable<Mutation> {
        // Merging before calling super means the parent's transform also handles the activity's
        // empty-state mutations.
        return super.transformMutations(Observable.merge(mutation, activity.createEmptyObservable()))
    }

    override fun header(refresh: Boolean): Observable<out ListItem<*>> = activity.createHeaderObservable()

    override fun transform(index: Int, model: M): Observable<out ListItem<*>> {
        return activity.createDefaultItemObservable(index, model)
    }

    override fun getPageSize(): Int = activity.getPageSize()
}

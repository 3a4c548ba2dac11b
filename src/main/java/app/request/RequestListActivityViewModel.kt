package app.request

import app.algorithm.cache.CacheSource
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import com.belnovia.cubelite2.ui.base.BaseRequestListActivity
import io.reactivex.Observable

class RequestListActivityViewModel(private val activity: BaseRequestListActivity, source: CacheSource<*>, cacheEnabled: Boolean) :
    CachedListViewModel(source, cacheEnabled, false) {

    override fun mergeEvents(events: Observable<Event>): Observable<Event> {
        // Footer events from the activity are merged into the store's event stream.
        return Observable.merge(events, activity.createFooterObservable())
    }

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> {
        // The activity's empty-list mutations are merged in before the superclass filter.
        return super.transformMutation(Observable.merge(mutation, activity.createEmptyObservable()))
    }

    override fun header(refresh: Boolean): Observable<out ListItem<*>> = activity.createHeaderObservable()

    override fun transform(index: Int, model: Any): Observable<out ListItem<*>> {
        return activity.createObservable(index, model)
    }

    override fun getPageSize(): Int = activity.getPageSize()
}

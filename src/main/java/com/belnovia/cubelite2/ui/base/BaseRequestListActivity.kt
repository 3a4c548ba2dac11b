/*
 * Builds the list store as a RequestListActivityViewModel from the subclass data source and the
 * request flag. The other open methods give empty defaults for the empty-state, footer and header
 * streams, plus a page size, and subclasses override only what they need.
 */
package com.belnovia.cubelite2.ui.base

import io.reactivex.Observable
import app.state.Event
import app.algorithm.cache.CacheSource
import app.request.RequestListActivityViewModel
import app.state.CaseModel
import app.state.Mutation
import app.state.list.ListItem
import app.state.list.ListStore

abstract class BaseRequestListActivity<M> : BaseListActivity<ListStore>() {
    
    private val requestEnable: Boolean = true
    
    /**
     * createModelSource and isRequestEnabled are called anew on each call, so a new source is made
     * each time.
     */
    override fun createModel(): ListStore = RequestListActivityViewModel(this, createModelSource(), isRequestEnabled())

    abstract fun createModelSource(): CacheSource<M>
    
    abstract fun createDefaultItemObservable(position: Int, model: M): Observable<ListItem<out CaseModel>>

    open fun isRequestEnabled(): Boolean = requestEnable

    open fun createEmptyObservable(): Observable<Mutation> = Observable.empty()

    open fun createFooterObservable(): Observable<Event> = Observable.empty()

    open fun createHeaderObservable(): Observable<out ListItem<*>> = Observable.empty()

    /**
     * Default of 10000 unless a subclass overrides it.
     */
    open fun getPageSize(): Int = 10000
}

package com.belnovia.cubelite2.ui.base

import io.reactivex.Observable
import app.state.Event
import shared.core.Model
import shared.core.app.source.list.ListSource
import shared.core.app.ui.common.RequestListViewModel
import shared.core.list.ItemModel
import shared.core.list.ListViewModel

/**
 * Base for list screens that build a RequestListViewModel from a ListSource of M.
 */
abstract class BaseRequestListActivity<M> : BaseListActivity<ListViewModel>() {
    
    private val requestEnable: Boolean = true
    
    /**
     * Called lazily from BaseListActivity.viewModel, so subclass overrides used here are already
     * in place by then.
     */
    override fun createModel(): ListViewModel = RequestListViewModel(this, createModelSource(), isRequestEnabled())

    abstract fun createModelSource(): ListSource<M>
    
    abstract fun createDefaultItemObservable(position: Int, model: M): Observable<ItemModel<out Model>>

    open fun isRequestEnabled(): Boolean = requestEnable

    /**
     * Empty by default, so nothing is emitted for the empty state.
     */
    open fun createEmptyObservable(): Observable<Any> = Observable.empty()

    open fun createFooterObservable(): Observable<Event> = Observable.empty()
}

/*
 * List screen filled from an in-memory list and not from requests. getModels2 is wrapped in an
 * ActionListSource, each item passes through createItemObservable unchanged unless overridden, and
 * isRequestEnabled returns false for the view model built by the parent.
 */
package com.belnovia.cubelite2.ui.base

import io.reactivex.Observable
import app.algorithm.cache.ActionListSource
import app.algorithm.cache.CacheSource
import app.state.CaseModel
import app.state.list.ListItem

abstract class BaseNormalListActivity : BaseRequestListActivity<ListItem<out CaseModel>>() {

    override fun loadData() {
        super.loadData()
    }

    override fun createModelSource(): CacheSource<ListItem<out CaseModel>> {
        // getModels2 is called through the source and not here, so the list is read when the
        // source asks for it.
        return ActionListSource { getModels2() }
    }

    override fun createDefaultItemObservable(position: Int, model: ListItem<out CaseModel>): Observable<ListItem<out CaseModel>> {
        return createItemObservable(model)
    }

    open fun createItemObservable(model: ListItem<out CaseModel>): Observable<ListItem<out CaseModel>> {
        return Observable.just(model)
    }

    override fun isRequestEnabled(): Boolean {
        return false
    }

    abstract fun getModels2(): List<ListItem<out CaseModel>>

}

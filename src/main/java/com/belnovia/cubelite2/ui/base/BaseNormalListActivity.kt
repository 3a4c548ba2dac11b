package com.belnovia.cubelite2.ui.base

import io.reactivex.Observable
import shared.core.Model
import shared.core.app.source.list.ListSource
import shared.core.app.source.list.LocalListSource
import shared.core.list.ItemModel

/**
 * Local list that shows getModels2() as-is, with network requests turned off.
 */
abstract class BaseNormalListActivity : BaseRequestListActivity<ItemModel<out Model>>() {

    override fun loadData() {
        super.loadData()
    }

    override fun createModelSource(): ListSource<ItemModel<out Model>> {
        return LocalListSource { getModels2() }
    }

    /**
     * The position is ignored; each item is mapped only through createItemObservable.
     */
    override fun createDefaultItemObservable(position: Int, model: ItemModel<out Model>): Observable<ItemModel<out Model>> {
        return createItemObservable(model)
    }

    /**
     * By default each model is passed through unchanged.
     */
    open fun createItemObservable(model: ItemModel<out Model>): Observable<ItemModel<out Model>> {
        return Observable.just(model)
    }

    override fun isRequestEnabled(): Boolean {
        return false
    }

    abstract fun getModels2(): List<ItemModel<out Model>>

}

// Shim: navigationClicks for the androidx Toolbar (the served rxbinding-appcompat-v7 targets the
// old support Toolbar).
package com.jakewharton.rxbinding2.support.v7.widget

import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

/**
 * No main-thread check, unlike RxBinding.
 */
fun Toolbar.navigationClicks(): Observable<Unit> = Observable.create { emitter ->
    setNavigationOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setNavigationOnClickListener(null) }
}

package app.cube.lite.common.extension.utils

import app.state.list.ItemAdapter
import io.reactivex.Observable
import shared.core.app.data.bus.RxBus

/** The events of this class posted on the bus. */
fun <T> Class<T>.events(): Observable<T> = RxBus.toObservable(this)

/** Positions of the tapped rows. */
fun ItemAdapter.itemClicks(): Observable<Int> = clicks

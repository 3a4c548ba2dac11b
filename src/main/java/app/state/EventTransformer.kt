/*
 * Hands the event stream to the owner feature's transformEvents, whose default in Feature returns
 * the stream as is.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class EventTransformer<Upstream, Downstream>(private val owner: CaseColorOwner) : ObservableTransformer<IEvent, IEvent> {

    override fun apply(it: Observable<IEvent>): ObservableSource<IEvent> = owner.feature.transformEvents(it)

}

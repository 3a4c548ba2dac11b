/*
 * Casts each value to IEvent and passes it to the owner feature's handleEvent.
 */
package app.state

import io.reactivex.functions.Function

class EventHandler<T, R>(private val owner: CaseColorOwner) : Function<T, R> {

    override fun apply(t: T): R = owner.feature.handleEvent(t as IEvent) as R

}

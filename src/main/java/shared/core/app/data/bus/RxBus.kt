/*
 * Hands out one subject per name, kept in a concurrent map and created on the first fetch.
 * Subscribers receive a typed view of the subject for an event class.
 */
package shared.core.app.data.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide event bus: one subject per event class name (postEvent sends on it).
 */
object RxBus {
    private val subjects = ConcurrentHashMap<String, Subject<Any>>()

    fun get() = this

    /**
     * computeIfAbsent makes concurrent first fetches of a name share one subject, and the
     * PublishSubject delivers only events sent after a subscriber joins.
     */
    fun fetch(name: String): Subject<Any> = subjects.computeIfAbsent(name) { PublishSubject.create<Any>().toSerialized() }

    /**
     * ofType drops any value on the subject that is not an instance of type.
     */
    fun <T> toObservable(type: Class<T>): Observable<T> = fetch(type.name).ofType(type)
}

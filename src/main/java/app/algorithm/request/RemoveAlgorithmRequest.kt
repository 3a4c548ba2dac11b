/*
 * Removes algorithm records when observed, inside one Realm transaction, and then hands
 * ChangedEvent to the caller through items.
 */
package app.algorithm.request

import app.algorithm.cache.ActionSource
import app.cache.records.AlgorithmRecord
import app.cache.records.RealmHolder
import app.state.cube.data.events.ChangedEvent
import io.reactivex.Observable

/**
 * Deletes the stored algorithm of the given id, then posts ChangedEvent.
 */
class RemoveAlgorithmRequest(private val id: String) : ActionSource<Unit>() {

    override fun observe(): Observable<Unit> = Observable.fromCallable {
        // Every record whose sid equals id is deleted. When none match, the transaction deletes
        // nothing and still completes.
        RealmHolder.getRealm().executeTransaction { it.where(AlgorithmRecord::class.java).equalTo("sid", id).findAll().deleteAllFromRealm() }
    }

    /**
     * The emitted Unit carries no data, so the same single event is returned every time.
     */
    override fun items(type: Unit): List<Any> = listOf(ChangedEvent)
}

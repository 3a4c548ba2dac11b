/*
 * Finds or creates one stored record of a given class by its sid and emits it once. If an existing
 * record passes isValid, it is refilled and emitted; if it fails, the stream is empty. If no
 * record is found, a new one is created from the id, filled and emitted. Each fill runs between
 * realm.c() and realm.m().
 */
package app.algorithm.cache

import app.cache.records.RealmHolder
import app.model.i0_2
import io.reactivex.Observable

abstract class RealmRecordSource<T : i0_2>(
        private val recordId: String,
        private val recordClass: Class<T>) : ActionSource<T>() {

    val realm = RealmHolder.getRealm()

    abstract fun isValid(record: T): Boolean

    abstract fun fill(data: T)

    override fun observe(): Observable<T> {
        val record = realm.w(recordClass)
                .c("sid", recordId)
                .e()
        // A found record that fails isValid is neither replaced nor emitted.
        if(record != null) return if(isValid(record as T)) {
            realm.c()
            fill(record)
            realm.m()
            Observable.just(record)
        }else{
            Observable.empty<T>()
        }

        // Reached only when no record with this sid exists.
        realm.c()
        val newRecord = realm.t(recordClass, recordId)
        fill(newRecord)
        realm.m()
        return Observable.just(newRecord)
    }
}

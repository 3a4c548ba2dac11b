package app.algorithm

import app.cache.records.RealmHolder
import app.cache.records.SessionRecord

/** Interim: the members the settings page calls, until src/main/java's SessionRepository compiles. */
object SessionRepository {

    fun getCurrentSession(): AlgorithmSession? = null

    fun changeLearnedState(enabled: Boolean, current: List<String>, old: List<String>) {
        RealmHolder.getRealm().executeTransaction { realm ->
            realm.where(SessionRecord::class.java).findAll().forEach {
                if (it.sid in current) it.isEnable = !enabled
                if (it.sid in old) it.isEnable = enabled
            }
        }
    }
}

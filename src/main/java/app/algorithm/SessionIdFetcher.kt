/*
 * Produces the session state for a fixed session id and ignores its input value. A missing record
 * emits SessionEmpty. A record with count at least 1 and isEnable set is converted directly,
 * emitting SessionEmpty if conversion returns null. Otherwise it asks SessionRepository to load
 * the session and passes the result through CaseLookupMapper, which re-reads the record by this
 * same id.
 */
package app.algorithm

import app.cache.records.RealmHolder
import app.cache.records.SessionRecord
import io.reactivex.Observable
import io.reactivex.functions.Function

class SessionIdFetcher(val sessionId: String) : Function<Any, Observable<SessionState>> {
    override fun apply(t: Any): Observable<SessionState> {
        return RealmHolder.getRealm().where(SessionRecord::class.java)
                .equalTo("sid", sessionId)
                .findFirst()?.let {
                    if (it.count >= 1 && it.isEnable) {
                        val data = it.toSessionWithGroups()
                        if (data != null) {
                            Observable.just<SessionState>(SessionLoaded(data))
                        } else {
                            Observable.just<SessionState>(SessionEmpty)
                        }
                    } else {
                        SessionRepository.loadSession(sessionId, true, null)
                                .map(CaseLookupMapper(this))
                    }
                } ?: Observable.just(SessionEmpty)
    }
}

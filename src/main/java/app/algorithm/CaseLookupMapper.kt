/*
 * Turns a load result into a fresh read of the fetcher's session record. SessionLoaded becomes
 * SessionLoaded with the record converted again, or SessionEmpty when the record is missing or
 * converts to null; other states become SessionEmpty.
 */
package app.algorithm

import app.cache.records.RealmHolder
import app.cache.records.SessionRecord
import io.reactivex.functions.Function

class CaseLookupMapper(val fetcher: SessionIdFetcher) : Function<SessionState, SessionState> {
    override fun apply(it: SessionState): SessionState {
        return when (it) {
            is SessionLoaded -> {
                val record = RealmHolder.getRealm().where(SessionRecord::class.java)
                        .equalTo("sid", fetcher.sessionId)
                        .findFirst()?.toSessionWithGroups()
                if (record != null) SessionLoaded(record) else SessionEmpty
            }
            else -> SessionEmpty
        }
    }
}

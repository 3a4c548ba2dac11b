/*
 * Record source for CaseRecord. fillDefaults writes the current session id, or an empty string
 * when there is none, into extra and stamps createdAt.
 */
package app.algorithm.cache

import app.algorithm.SessionRepository
import app.cache.records.CaseRecord

abstract class SessionRecordCache constructor(id: String) : RealmRecordSource<CaseRecord>(id, CaseRecord::class.java) {

    open fun fillDefaults(data: CaseRecord) {
        data.extra = SessionRepository.currentModel?.id ?: ""
        data.createdAt = System.currentTimeMillis()
    }

}

/*
 * The base for small edits of a stored case. A subclass passes a lambda that sets one field, and
 * fill runs that lambda on the record and stamps updatedAt. ModifyProgressRequest sets learned and
 * ModifyFavoriteRequest sets favorite.
 */
package app.algorithm.request

import app.algorithm.cache.SessionRecordCache
import app.cache.records.CaseRecord

/**
 * Writes one change to the stored case of the given id.
 */
open class CaseRecordUpdate(caseId: String, private val change: CaseRecord.() -> Unit) : SessionRecordCache(caseId) {
    /**
     * Every record is accepted, so the change applies whatever state the record is in.
     */
    override fun isValid(record: CaseRecord) = true

    override fun fill(data: CaseRecord) {
        // The change runs before the timestamp, so any updatedAt that a change sets is overwritten
        // by the current time.
        data.change()
        data.updatedAt = System.currentTimeMillis()
    }
}

class ModifyProgressRequest(caseId: String, learned: Boolean) : CaseRecordUpdate(caseId, { this.learned = learned })

class ModifyFavoriteRequest(caseId: String, favorite: Boolean) : CaseRecordUpdate(caseId, { this.favorite = favorite })

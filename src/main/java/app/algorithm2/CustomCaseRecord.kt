package app.algorithm2

import app.algorithm.SessionRepository
import app.algorithm.cache.RealmRecordSource
import app.cache.records.AlgorithmRecord
import app.cube.facelet.Sequence
import app.quadenia.PrefixedIdGenerator

/**
 * Each instance gets a freshly generated id, so observe always creates a new record.
 */
class CustomCaseRecord(
        private val sessionId: String,
        private val sort: Int,
        private val caseId: String,
        private val finger: Sequence,
        private val tags: List<String>,
        private val notes: List<String>,
        private val remark: String
): RealmRecordSource<AlgorithmRecord>(PrefixedIdGenerator.Ad.generateId(), AlgorithmRecord::class.java) {

    override fun isValid(record: AlgorithmRecord): Boolean {
        return true
    }

    override fun fill(data: AlgorithmRecord) {

        // The session id set here is replaced below; only the creation time from these two lines
        // remains.
        data.sessionId = SessionRepository.currentModel?.id ?: ""
        data.createdAt = System.currentTimeMillis()

        data.sessionId = sessionId
        data.caseId = caseId
        data.algorithm = finger.toPlainText()
        data.serialization = finger.toPuzzleJson(sort)
        data.remark = remark
        data.favorite = false

        // sort is the highest existing sort for this caseId plus one, but never below 100. Max
        // sort 5 gives 100; 150 gives 151; none gives 100.
        data.sort = Math.max(100,
                (realm.w(AlgorithmRecord::class.java)
                        .c("caseId", caseId)
                        .g("sort")
                        ?.toInt() ?: 0)
                        + 1)
    }


}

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

        // The sid set here is replaced by sessionId below; only the creation time from these two
        // lines remains.
        data.assignSid(SessionRepository.getCurrentModel()?.id ?: "")
        data.setCreatedAt(System.currentTimeMillis())

        data.assignSid(sessionId)
        data.assignSortKey(caseId)
        data.assignAlgorithm(finger.toPlainText())
        data.assignSessionId(finger.toPuzzleJson(sort))
        data.setRemark(remark)
        data.setFavorite(false)

        // Progress is the highest existing sort for this caseId plus one, but never below 100. Max
        // sort 5 gives 100; 150 gives 151; none gives 100.
        data.setProgress(Math.max(100,
                (realm.w(AlgorithmRecord::class.java)
                        .c("caseId", caseId)
                        .g("sort")
                        ?.toInt() ?: 0)
                        + 1))
    }


}

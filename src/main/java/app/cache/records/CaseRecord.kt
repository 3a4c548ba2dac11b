package app.cache.records

import app.algorithm.AlgorithmCaseModel
import io.realm.RealmObject

/**
 * Database Entity: [CaseRecord]
 */
open class CaseRecord : RealmObject() {

    var sid: String = ""

    var sortOrder: Int = 3
    var serialization: String = ""
    var sessionId: String = ""
    var groupId: String = ""
    var remark: String = ""
    var extra: String = ""
    var mark: String = ""
    var hidden: Boolean = false
    var learned: Boolean = false
    var favorite: Boolean = false
    var selected: String = ""
    var sort: Int = 0
    /**
     * Both timestamps default to construction time, in epoch milliseconds.
     */
    var updatedAt: Long = System.currentTimeMillis()
    var createdAt: Long = System.currentTimeMillis()

    /**
     * Maps Realm [CaseRecord] fields to the in-memory [AlgorithmCaseModel] data transfer object.
     * @return Populated [AlgorithmCaseModel] instance.
     */
    fun toCaseModel(): AlgorithmCaseModel {
        // Looked up once per conversion; null leaves the model without an algorithm.
        val alg = findAlgorithm()
        return AlgorithmCaseModel(
            sid,
            sortOrder,
            serialization,
            remark,
            extra,
            mark,
            learned,
            favorite,
            alg?.toAlgorithmModel(),
            emptyList()
        )
    }

    /**
     * Looks up the selected [AlgorithmRecord] by its sid, falling back to the one whose
     * caseId is this case's sid.
     * @return [AlgorithmRecord] corresponding to this case, or null if not found.
     */
    fun findAlgorithm(): AlgorithmRecord? {
        // Uses the thread's default Realm, so this must run on a thread where Realm access is
        // allowed.
        val realm = RealmHolder.getRealm()
        var alg = realm.where(AlgorithmRecord::class.java).equalTo("sid", selected).findFirst()
        // The caseId fallback applies when no record has the selected sid; with several matches,
        // findFirst returns the first one.
        if (alg == null) {
            alg = realm.where(AlgorithmRecord::class.java).equalTo("caseId", sid).findFirst()
        }
        return alg
    }
}

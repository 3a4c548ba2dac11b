package app.cache.records

import app.algorithm.AlgorithmDataModel
import io.realm.RealmObject

/**
 * Database Entity: [AlgorithmRecord]
 */
open class AlgorithmRecord : RealmObject() {

    var sid: String = ""

    var sessionId: String = ""
    var serialization: String = ""
    var remark: String = ""
    /**
     * Matches CaseRecord.sid and serves as the fallback key in CaseRecord.findAlgorithm.
     */
    var caseId: String = ""
    var favorite: Boolean = false
    var algorithm: String = ""
    var updatedAt: Long = System.currentTimeMillis()
    var createdAt: Long = System.currentTimeMillis()

    var sort: Int = 0

    /**
     * Converts this Realm database entity to a lightweight algorithm representation.
     * @return [AlgorithmDataModel] built from [sid], [algorithm], [serialization] and [remark].
     */
    fun toAlgorithmModel(): AlgorithmDataModel {
        // Only four fields are carried over; caseId, favorite, progress and timestamps stay in the
        // database.
        return AlgorithmDataModel(
            sid,
            algorithm,
            serialization,
            remark
        )
    }
}

package app.cache.records

import app.algorithm.AlgorithmDataModel
import io.realm.RealmObject

/**
 * Database Entity: [AlgorithmRecord]
 */
open class AlgorithmRecord : RealmObject() {

    open var sid: String = ""

    open var sessionId: String = ""
    open var serialization: String = ""
    open var remark: String = ""
    /**
     * Matches CaseRecord.sid and serves as the fallback key in CaseRecord.findAlgorithm.
     */
    open var caseId: String = ""
    open var favorite: Boolean = false
    open var algorithm: String = ""
    open var updatedAt: Long = System.currentTimeMillis()
    open var createdAt: Long = System.currentTimeMillis()

    open var sort: Int = 0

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

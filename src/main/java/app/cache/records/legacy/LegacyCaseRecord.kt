/*
 * The Realm schema of a case in the old store, stored under the class name AlgorithmCase. Each
 * case owns its algorithms through a RealmList of LegacyAlgorithmRecord.
 */
package app.cache.records.legacy

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * A case of the old "CubeData" store; status 100 marks a favourite.
 */
@RealmClass(name = "AlgorithmCase")
open class LegacyCaseRecord : RealmObject() {
    var id: String = ""
    var cubeType: String = ""
    var setName: String = ""
    var category: String = ""
    var index: Int = 0
    var caseId: String = ""
    var status: Int = 0
    var learned: Boolean = false
    /**
     * A newly made record starts with an empty list.
     */
    var algorithms: RealmList<LegacyAlgorithmRecord> = RealmList()
}

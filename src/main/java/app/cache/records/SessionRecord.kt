package app.cache.records

import app.algorithm.AlgorithmGroupModel
import app.algorithm.AlgorithmSession
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.RealmClass

/**
 * Database Entity: [SessionRecord]
 */
@RealmClass(name = "AlgorithmSession")
open class SessionRecord : RealmObject() {

    open var sid: String = ""

    open var puzzle: Int = 1
    open var name: String = ""
    var isApp: Boolean = false
    open var count: Int = 0
    open var remark: String = ""
    open var tags: String = ""
    open var notes: String = ""
    var isHidden: Boolean = false
    var isInit: Boolean = true
    var isEnable: Boolean = false
    open var updatedAt: Long = System.currentTimeMillis()
    open var createdAt: Long = System.currentTimeMillis()

    var sort: Int = 0
    var selected: Boolean = false
    open var caseCount: Int = 1

    /**
     * Builds a full [AlgorithmSession] with nested groups and their cases from all linked database records.
     * @return [AlgorithmSession] populated with all groups of this session and all their cases;
     *         the last two lists of the session are empty.
     */
    fun toSessionWithAllGroups(): AlgorithmSession {
        val realm = RealmHolder.getRealm()
        // Groups come back ascending by sort, and the mapped list keeps that order.
        val groups = realm.where(GroupRecord::class.java)
            .equalTo("sessionId", sid)
            .sort("sort", Sort.ASCENDING)
            .findAll()
        val groupModels = groups.map { grp ->
            val realmCases = RealmHolder.getRealm()
            val cases = realmCases.where(CaseRecord::class.java)
                .equalTo("groupId", grp.sid)
                .sort("sort", Sort.ASCENDING)
                .findAll()
            AlgorithmGroupModel(
                grp.sid,
                grp.name,
                grp.remark,
                cases.map { it.toCaseModel() }
            )
        }
        // count is passed as stored, not as groupModels.size, so the two can differ.
        return AlgorithmSession(
            sid,
            name,
            puzzle,
            count,
            remark,
            !isApp,
            !isHidden,
            groupModels,
            emptyList(),
            emptyList()
        )
    }

    /**
     * Creates a shallow [AlgorithmSession] summary without any group or case data loaded.
     * @return [AlgorithmSession] with only session-level metadata; all lists are empty.
     *         [isApp] and [isHidden] are passed negated.
     */
    fun toSessionSummary(): AlgorithmSession {
        // No queries run here, which keeps this cheap when many sessions are listed.
        return AlgorithmSession(
            sid,
            name,
            puzzle,
            count,
            remark,
            !isApp,
            !isHidden,
            emptyList(),
            emptyList(),
            emptyList()
        )
    }

    /**
     * Inflates a fully-nested [AlgorithmSession] containing only groups that have at least one favorited case.
     * @return [AlgorithmSession] or null if no groups have favorited cases.
     */
    fun toSessionWithGroups(): AlgorithmSession? {
        val realm = RealmHolder.getRealm()
        val groups = realm.where(GroupRecord::class.java)
            .equalTo("sessionId", sid)
            .sort("sort", Sort.ASCENDING)
            .findAll()
        val groupModels = groups.map { grp ->
            val realmCases = RealmHolder.getRealm()
            // Only favorited cases are fetched; groups with none are removed by the filter below.
            val cases = realmCases.where(CaseRecord::class.java)
                .equalTo("groupId", grp.sid)
                .equalTo("favorite", true)
                .sort("sort", Sort.ASCENDING)
                .findAll()
            AlgorithmGroupModel(
                grp.sid,
                grp.name,
                grp.remark,
                cases.map { it.toCaseModel() }
            )
        }.filter { it.cases.isNotEmpty() }
        // Returning null instead of an empty session lets callers tell that no favorites exist.
        if (groupModels.isEmpty()) return null
        return AlgorithmSession(
            sid,
            name,
            puzzle,
            count,
            remark,
            !isApp,
            !isHidden,
            groupModels,
            emptyList(),
            emptyList()
        )
    }
}

/*
 * Realm object for one group of cases, which SessionRecord links by sessionId and matches to cases
 * by groupId.
 */
package app.cache.records

import io.realm.RealmObject

/**
 * Database Entity: [GroupRecord]
 */
open class GroupRecord : RealmObject() {

    var sid: String = ""

    var name: String = ""
    var sessionId: String = ""
    var remark: String = ""
    var learned: Boolean = false
    /**
     * Groups of a session load in ascending order of this value.
     */
    var sort: Int = 0
    var createdAt: Long = System.currentTimeMillis()
    var updatedAt: Long = System.currentTimeMillis()
}

/*
 * Realm object holding a note's text, ordering and timestamps, both timestamps set when the object
 * is constructed.
 */
package app.cache.records

import io.realm.RealmObject

/**
 * Database Entity: [NoteRecord]
 */
open class NoteRecord : RealmObject() {

    var sid: String = ""

    var sortOrder: Int = 1
    var note: String = ""
    var createdAt: Long = System.currentTimeMillis()
    var updatedAt: Long = System.currentTimeMillis()

    /**
     * Stays null until assigned.
     */
    var priority: Int? = null
    var remark: String = ""
}

package app.cache.records

import io.realm.RealmObject

/**
 * Database Entity: [TemplateRecord]
 */
open class TemplateRecord : RealmObject() {

    var sid: String = ""

    /**
     * New templates start at version 1.
     */
    var version: Int = 1
    var serialization: String = ""
    var templateDescription: String = ""
    var name: String = ""
    var createdAt: Long = System.currentTimeMillis()
    var updatedAt: Long = System.currentTimeMillis()
}

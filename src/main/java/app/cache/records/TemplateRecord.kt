/*
 * Realm object storing a named template with its serialized content and description; both
 * timestamps default to the moment of construction.
 */
package app.cache.records

import io.realm.RealmObject

/**
 * Database Entity: [TemplateRecord]
 */
open class TemplateRecord : RealmObject() {

    open var sid: String = ""

    /**
     * New templates start at puzzle 1.
     */
    open var puzzle: Int = 1
    open var serialization: String = ""
    open var templateDescription: String = ""
    open var name: String = ""
    open var createdAt: Long = System.currentTimeMillis()
    open var updatedAt: Long = System.currentTimeMillis()
}

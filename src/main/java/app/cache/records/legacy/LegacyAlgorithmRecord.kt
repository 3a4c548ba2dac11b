/*
 * The Realm schema of an algorithm in the old store. It is stored under the class name Algorithm,
 * so its existing data is read through this class.
 */
package app.cache.records.legacy

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * An algorithm of a [LegacyCaseRecord], written as move text.
 */
@RealmClass(name = "Algorithm")
open class LegacyAlgorithmRecord : RealmObject() {
    var id: String = ""
    var moves: String = ""
    var version: Int = 0
    var selected: Boolean = false
}

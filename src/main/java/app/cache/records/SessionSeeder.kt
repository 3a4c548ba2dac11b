/*
 * Seeds one SessionRecord for each of the first 21 algorithm types inside a Realm transaction.
 * Each row is keyed by puzzle id, with sort set to its position 0 to 20 and isEnable taken from
 * the type; an already existing key makes createObject fail.
 */
package app.cache.records

import app.algorithm.AlgorithmType
import app.cube.model.shape.getPuzzleId
import app.cube.model.shape.getPuzzleGroup
import app.cube.model.shape.getTitle
import app.cube.model.shape.isEnabled
import app.cube.model.shape.sizeOf
import io.realm.Realm

class SessionSeeder : Realm.Transaction {
    override fun execute(realm: Realm) {
        for ((index, type) in AlgorithmType.values().slice(0..20).withIndex()) {
            realm.createObject(SessionRecord::class.java, type.getPuzzleId()).apply {
                puzzle = type.getPuzzleGroup()
                name = type.getTitle()
                isApp = true
                count = type.sizeOf()
                sort = index
                isEnable = type.isEnabled
            }
        }
    }
}

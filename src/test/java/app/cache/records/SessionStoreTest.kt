/*
 * Checks the seeded session table and how a session record gathers its groups and cases, with each
 * test run under the FreshInstall rule.
 */
package app.cache.records

import app.FreshInstall
import app.algorithm.AlgorithmType
import app.cube.model.shape.getPuzzleId
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    @get:Rule
    val freshInstall = FreshInstall()

    @Test
    fun storeIsSeededOnceWithTheFirst21Types() {
        // Getting the Realm is enough to seed it. The seeded rows, sorted by sort, must match the
        // ids of the first 21 AlgorithmType values in enum order.
        val sessions = RealmHolder.getRealm().where(SessionRecord::class.java).sort("sort", Sort.ASCENDING).findAll()
        assertEquals(AlgorithmType.values().take(21).map { it.getPuzzleId() }, sessions.map { it.sid })
        // A count of exactly 21 shows that no rows were seeded twice.
        assertEquals(21L, RealmHolder.getRealm().where(SessionRecord::class.java).count())
    }

    @Test
    fun sessionReadsBackItsGroupsAndCasesInOrder() {
        val realm = RealmHolder.getRealm()
        realm.executeTransaction {
            // g2 is inserted first, so the ordering asserted below must come from sort, not from
            // insertion order.
            listOf("g2" to 1, "g1" to 0).forEach { (id, s) ->
                it.createObject(GroupRecord::class.java, id).apply { name = id; sessionId = "oll"; sort = s }
            }
            it.createObject(CaseRecord::class.java, "oll_1").apply { groupId = "g1"; sessionId = "oll"; selected = "a1" }
            // The case points at this record only through the id in selected, so
            // toSessionWithAllGroups must resolve it.
            it.createObject(AlgorithmRecord::class.java, "a1").apply { algorithm = "R U R'" }
        }
        val session = realm.where(SessionRecord::class.java).equalTo("sid", "oll").findFirst()!!.toSessionWithAllGroups()
        assertEquals(listOf("g1", "g2"), session.groups.map { it.id })
        // g1 sorts first and holds the case, whose selected algorithm text comes from record a1.
        assertEquals("R U R'", session.groups[0].cases.single().selected?.algorithm)
    }
}

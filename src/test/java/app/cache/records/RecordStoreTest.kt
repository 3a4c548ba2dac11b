/*
 * Checks the Realm record classes and both schema migrations against real stores on disk. Each
 * test opens a store by name through open, which fixes the schema version and SchemaMigration.
 * Reopening a name at a higher version therefore runs the migration over what is already stored.
 * The migration tests read through DynamicRealm, so they can check classes and fields by name even
 * where no typed record class is used.
 */
package app.cache.records

import app.algorithm.AlgorithmType
import app.cube.model.shape.getPuzzleId
import app.cube2.SchemaMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class RecordStoreTest {

    /**
     * version defaults to 1. Passing a higher value for a store name that already exists makes
     * Realm run SchemaMigration from the stored version up to this one.
     */
    private fun open(name: String, version: Long = 1) =
            Realm.getInstance(RealmConfiguration.Builder().name(name).schemaVersion(version).migration(SchemaMigration).build())

    @Test
    fun templateWrittenAndReadBack() {
        open("templates").executeTransaction {
            it.createObject(TemplateRecord::class.java, "t1").apply { name = "Blue"; puzzle = 8; serialization = "[]" }
        }
        // The read goes through a second getInstance call, made after the write transaction has
        // committed.
        val read = open("templates").where(TemplateRecord::class.java).equalTo("sid", "t1").findFirst()!!
        assertEquals(listOf("Blue", 8, "[]"), listOf(read.name, read.puzzle, read.serialization))
    }

    @Test
    fun groupsOfASessionComeBackSorted() {
        val realm = open("groups")
        realm.beginTransaction()
        listOf("c" to 2, "a" to 0, "b" to 1).forEach { (n, s) ->
            realm.createObject(GroupRecord::class.java, "oll_$n").apply { name = n; sessionId = "oll"; sort = s }
        }
        // This group belongs to another session and has no sort set, so both queries below must
        // filter it out by sessionId.
        realm.createObject(GroupRecord::class.java, "pll_a").apply { name = "x"; sessionId = "pll" }
        realm.commitTransaction()
        val groups = realm.where(GroupRecord::class.java).equalTo("sessionId", "oll").sort("sort", Sort.ASCENDING).findAll()
        assertEquals(listOf("a", "b", "c"), groups.map { it.name })
        // The max over the three oll rows is 2, from group c. max returns a Number?, so the result
        // is converted with toInt.
        assertEquals(2, realm.where(GroupRecord::class.java).equalTo("sessionId", "oll").max("sort")?.toInt())
    }

    @Test
    fun legacyStoreMigratesFromVersion8() {
        // Creates the store at version 8 first, so the next open at 11 migrates from 8 rather than
        // building a fresh schema.
        open("CubeData-8", 8)
        val realm = open("CubeData-8", 11)
        val schema = DynamicRealm(realm.h).schema
        listOf("AlgorithmSession", "AlgorithmGroupRealm", "AlgorithmCaseRealm", "AlgorithmData", "AlgorithmNote", "ColorTemplate")
                .forEach { assertNotNull(it, schema[it]) }
        realm.executeTransaction { DynamicRealm(realm.h).createObject("AlgorithmSession", "oll").setBoolean("isEnable", true) }
        // The new row only set isEnable, so a count of 1 shows that the migration gave version a
        // default of 0.
        assertEquals(1L, DynamicRealm(realm.h).where("AlgorithmSession").equalTo("isEnable", true).equalTo("version", 0).count())
    }

    @Test
    fun version1StoreMigratesToVersion3() {
        val old = open("NewCubeData-1")
        old.executeTransaction {
            val dynamic = DynamicRealm(old.h)
            // Builds the old layout by hand: only sid and sort, with sid as the primary key.
            dynamic.schema.create("AlgorithmSession").addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY).addField("sort", Int::class.java)
            dynamic.createObject("AlgorithmSession", "oll").setInt("sort", 99)
        }
        // Reopening at version 3 with AlgorithmMigration runs it over the hand-made version 1
        // table.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("NewCubeData-1").schemaVersion(3).migration(AlgorithmMigration).build())
        val sessions = DynamicRealm(realm.h)
        assertEquals(9L, sessions.where("AlgorithmSession").count())
        // The existing oll row had sort 99. The migration must overwrite it with OLL's ordinal and
        // enable it, while the table grows to 9 rows.
        assertEquals(1L, sessions.where("AlgorithmSession").equalTo("sid", "oll").equalTo("sort", AlgorithmType.OLL.ordinal).equalTo("isEnable", true).count())
        // The row keyed by OldOLL's puzzle id must exist but be disabled.
        assertEquals(1L, sessions.where("AlgorithmSession").equalTo("sid", AlgorithmType.OldOLL.getPuzzleId()).equalTo("isEnable", false).count())
    }
}

/*
 * Tests SessionRepository against a fresh Realm with inline schedulers. It covers loading
 * built-in, unknown and custom sessions, writing case states and reading them back, and moving a
 * legacy case from the old store into a loaded session. load blocks on the first emission and
 * casts it to SessionLoaded, so an empty result fails with a cast error. case reads the stored
 * CaseRecord for an id.
 */
package app.algorithm

import app.FreshInstall
import app.InlineSchedulers
import app.algorithm.request.ModifyFavoriteRequest
import app.algorithm.request.ModifyProgressRequest
import app.algorithm2.SaveSessionAction
import app.algorithm2.SelectAlgorithm
import app.algorithm2.SetStarred
import app.cache.records.CaseRecord
import app.cache.records.RealmHolder
import app.cache.records.SessionRecord
import app.cache.records.legacy.LegacyAlgorithmRecord
import app.cache.records.legacy.LegacyCaseRecord
import app.cube2.SchemaMigration
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    @get:Rule
    val freshInstall = FreshInstall()

    /**
     * Work scheduled on io or the main thread runs inline, so blockingFirst gets its value on the
     * test thread.
     */
    @get:Rule
    val schedulers = InlineSchedulers()

    private fun load(id: String) = (SessionRepository.loadSession(id, false, null).blockingFirst() as SessionLoaded).session

    private fun case(id: String) = RealmHolder.getRealm().where(CaseRecord::class.java).equalTo("sid", id).findFirst()!!

    @Test
    fun builtInSessionLoadsItsCasesAndAlgorithms() {
        val session = load("pll")
        // The PLL set holds 21 cases across its groups.
        assertEquals(21, session.groups.sumOf { it.cases.size })
        val first = session.groups[0].cases[0]
        // A case with no stored choice selects the first of its algorithms.
        assertEquals(SessionRepository.getAlgorithms(first.id).first(), first.selected)
        // A second load must give equal groups, so loading neither duplicates nor alters cases.
        assertEquals(session.groups, load("pll").groups)
    }

    @Test
    fun unknownSessionIsEmpty() {
        assertSame(SessionEmpty, SessionRepository.loadSession("nothing", false, null).blockingFirst())
    }

    @Test
    fun caseStatesAreReadBack() {
        val first = load("cll").groups[0].cases[0]
        val other = SessionRepository.getAlgorithms(first.id).last()
        // Read before the change so the test can flip hidden whatever its starting value.
        val hidden = case(first.id).hidden
        ModifyProgressRequest(first.id, true).request().blockingFirst()
        ModifyFavoriteRequest(first.id, true).request().blockingFirst()
        // SetStarred is given !hidden, and the stored hidden field is checked against that value
        // below.
        SetStarred(first.id, !hidden).request().blockingFirst()
        // other is the case's last algorithm, so selecting it differs from the default whenever
        // the case has more than one.
        SelectAlgorithm(first.id, other.id).select().blockingFirst()
        val read = load("cll").groups[0].cases[0]
        assertEquals(listOf(true, true, other), listOf(read.learned, read.favorite, read.selected))
        assertEquals(!hidden, case(first.id).hidden)
    }

    @Test
    fun customSessionIsWrittenAndReadBack() {
        val algorithm = AlgorithmDataModel("custom_a", "R U R'", "[[0,1]]", "")
        val case = AlgorithmCaseModel("custom_c", 3, "[]", "", "", "", false, false, algorithm, listOf(algorithm))
        val group = AlgorithmGroupModel("custom_g", "Mine", "", listOf(case))
        // Saved with the custom flags set; the read-back must report isCustom true.
        SaveSessionAction(AlgorithmSession("custom", "Custom", 1, 1, "", true, true, listOf(group), emptyList(), emptyList()), emptyList(), emptyList())
                .request().blockingFirst()
        val read = load("custom")
        val readCase = read.groups.single().cases.single()
        assertEquals(listOf("custom_g", "Mine", "custom_c", algorithm, true), listOf(read.groups[0].id, read.groups[0].name, readCase.id, readCase.selected, read.isCustom))
        // The custom session is deleted at the end, and FreshInstall also deletes the Realm before
        // each test.
        RealmHolder.getRealm().executeTransaction { it.where(SessionRecord::class.java).equalTo("sid", "custom").findAll().deleteAllFromRealm() }
    }

    @Test
    fun legacyCaseMovesIntoTheLoadedSession() {
        // Opens the old store by its own name, at schema version 11 with SchemaMigration, to seed
        // a legacy record.
        val legacy = Realm.getInstance(RealmConfiguration.Builder().name("CubeData").schemaVersion(11).migration(SchemaMigration).build())
        legacy.executeTransaction {
            it.createObject(LegacyCaseRecord::class.java, "l1").apply {
                // The seeded case is marked learned, has status 100 and has one selected
                // algorithm. After the load it must show as learned and favourite, with that
                // algorithm selected.
                cubeType = "eg1"; setName = "eg1"; category = "eg"; index = 3; learned = true; status = 100
                algorithms.add(it.createObject(LegacyAlgorithmRecord::class.java, "la1").apply { moves = "R U R' U'"; version = 1200; selected = true })
            }
        }
        // The moved case is looked up by the id eg1_9 that the load gives it.
        val moved = load("eg1").groups.flatMap { it.cases }.single { it.id == "eg1_9" }
        assertEquals(listOf(true, true, "R U R' U'"), listOf(moved.learned, moved.favorite, moved.selected?.algorithm))
        // After the move the old store holds no legacy cases.
        assertEquals(0L, legacy.where(LegacyCaseRecord::class.java).count())
    }
}

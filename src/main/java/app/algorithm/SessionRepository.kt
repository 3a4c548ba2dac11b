/*
 * Stores and loads algorithm sessions, their case groups, cases and algorithms in Realm, and
 * remembers which session is current through preference slots. loadSession hands a SessionLoader
 * to an Observable; the loader either returns the stored session, builds it from the bundled
 * AlgorithmType model through loadAlgorithm, or first resets the stored cases, keeping user edits
 * as CaseTransfer values. loadAlgorithm writes the built session with saveSession, then calls
 * migrateLegacyData, which copies matching cases from the old "CubeData" database through
 * migrateCase and deletes them there. The remaining methods query sessions and algorithms, switch
 * sessions on or off, and read or write the current session id.
 */
package app.algorithm

import app.cache.records.AlgorithmRecord
import app.cache.records.CaseRecord
import app.cache.records.CaseTransfer
import app.cache.records.GroupRecord
import app.cache.records.RealmHolder
import app.cache.records.SessionRecord
import app.cache.records.legacy.LegacyAlgorithmRecord
import app.cache.records.legacy.LegacyCaseRecord
import app.cube.algorithm3.MoveSpec
import app.cube.algorithm3.PairIntComparator
import app.cube.model.shape.applyHttpScheduler
import app.cube.model.shape.getPuzzleId
import app.cube.model.shape.postEvent
import app.cube2.SchemaMigration
import app.quadenia.PrefSetting
import app.quadenia.PrefixedIdGenerator
import app.quadenia.ShowLoadingEvent
import app.state.rx.loading
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import java.util.Comparator

/**
 * A singleton, so currentModel and useSecondaryStore are shared by every caller in the process.
 */
object SessionRepository {

    /**
     * Set together with the stored id by setCurrentSession; null when no session is current.
     */
    var currentModel: AlgorithmSession? = null
    // Selects which preference slot setCurrentSession writes the session id to.
    internal var useSecondaryStore = false
    var cases: RealmResults<CaseRecord>? = null
    var cache: MutableList<AlgorithmCaseModel> = mutableListOf()

    // 加载本地算法

    private fun loadAlgorithm(sid: String, realm: Realm, replaceTitle: Boolean, transfer: List<CaseTransfer>?, record: SessionRecord) : Observable<SessionState> {
        // Shows the loading indicator before the build starts; both returned observables are
        // wrapped with loading().
        postEvent(ShowLoadingEvent(true))
        // If no AlgorithmType has this puzzle id, or its model is null, nothing is written and
        // SessionEmpty is returned.
        val type = AlgorithmType.values().find { it.getPuzzleId() == sid }
        val model = type?.algModel()
        if (model != null) {
            val groups = mutableListOf<AlgorithmGroupModel>()
            // i counts cases across all groups and is used both in the ids and in adjustIndex; gi
            // counts groups.
            var i = 0
            var gi = 0
            // ofs is the number of cases in the groups already processed. adjustIndex(i) - ofs
            // converts the global case index into a slot within this group's array.
            var ofs = 0
            model.getGroups().forEach { g ->
                val cases = arrayOfNulls<AlgorithmCaseModel>(g.cases.count())
                g.cases.forEach { a ->
                    val carr = a.algorithms.mapIndexed { idx, ac ->
                        val fc = ac.toSequence()
                        // Ids combine model id, case counter and algorithm index, so for model
                        // "oll", case 3 and its second algorithm the id is "oll_3_1".
                        Pair(AlgorithmDataModel("${model.id}_${i}_${idx}", fc.toPlainText(), fc.toAlgorithmNamesJson(model.cubeSize), ac.remark), idx)
                    }.sortedWith(PairIntComparator(model) { p -> (p as Pair<*, *>).second }).map { it.first }
                    // New cases start with an empty mark and remark and are neither favourite nor
                    // learned.
                    val item = AlgorithmCaseModel("${model.id}_$i", a.puzzle, a.serialization, "", a.extra, "", false, false, carr.firstOrNull(), carr)
                    // adjustIndex(i) - ofs must fall within 0 until the group's case count, or the
                    // array write throws.
                    cases[model.adjustIndex(i) - ofs] = item
                    i++
                }
                ofs += g.cases.size
                groups.add(AlgorithmGroupModel("${model.id}_group_${gi}", g.title, "", cases.filterNotNull()))
                gi++
            }
            val item = AlgorithmSession(model.id, model.title, model.cubeSize, model.moveCount, model.remark, false, true, groups, emptyList(), emptyList())
            // The build, the init flag and the timestamp are committed in one transaction.
            // saveSession runs with reset true, so every group is stored as learned and every case
            // as hidden.
            realm.beginTransaction()
            saveSession(realm, item, replaceTitle, true, transfer)
            record.isInit = true
            record.updatedAt = System.currentTimeMillis()
            realm.commitTransaction()
            // Runs after the commit, because migrateCase opens its own transactions and needs the
            // new CaseRecords to exist so it can find them by sid.
            migrateLegacyData(sid)
            // The result is read back from the committed record rather than from the in-memory
            // model.
            return Observable.just<SessionState>(SessionLoaded(record.toSessionWithAllGroups())).loading()
        }
        return Observable.just<SessionState>(SessionEmpty).loading()
    }

    // Moves the cases of the given cube type from the old "CubeData" database into the current one.
    private fun migrateLegacyData(id: String) {
        // The legacy database is opened with its own name, schema version and migration, alongside
        // the current realm.
        val holder = RealmHolder
        val config = RealmConfiguration.Builder()
                .name("CubeData")
                .schemaVersion(11)
                .migration(SchemaMigration)
                .build()
        val legacyRealm = Realm.getInstance(config)
        val realm = holder.getRealm()
        // Only legacy cases whose cubeType equals the session id are migrated.
        val oldCases = legacyRealm.where(LegacyCaseRecord::class.java).equalTo("cubeType", id).findAll()
        for (old in oldCases) {
            // Only legacy algorithms at or above this version are carried over.
            val algorithms = old.algorithms.filter { it.version >= 1192 }
            // Category "eg" gives type 0 and everything else gives 1; the type is used both to
            // parse the old moves and to serialise them.
            val type = if (old.category != "eg") 1 else 0
            // Cases with no mark, no favourite status, no learned flag and no carried algorithms
            // are skipped. They are still deleted at the end, because oldCases holds every
            // matching record.
            if (old.caseId.isEmpty() && old.status != 100 && !old.learned && algorithms.isEmpty()) {
                continue
            }
            val setName = old.setName
            val index = old.index
            var sessionId: String? = null
            var caseSid: String? = null
            var oldSessionId: String? = null
            var oldCaseSid: String? = null
            // Old case indices are remapped to the case ids of the current sets
            when (setName) {
                "f2l", "oll", "pll" -> {
                    sessionId = setName
                    caseSid = setName + "_" + index
                    oldSessionId = "old" + setName
                    oldCaseSid = oldSessionId + "_" + index
                }
                "cll", "eg1", "eg2" -> {
                    sessionId = setName
                    // Index blocks of six are reordered. For example, index 3 becomes 9, index 8
                    // becomes 2, index 20 becomes 38 and index 33 becomes 27.
                    caseSid = setName + "_" + when {
                        index < 6 -> index + 6
                        index < 12 -> index - 6
                        index < 24 -> index + 18
                        index < 30 -> index
                        index < 36 -> index - 6
                        else -> index
                    }
                }
                "vls" -> {
                    // Blocks of 27 are reordered. For example, index 30 becomes 84, index 100
                    // becomes 46 and index 170 becomes 62.
                    caseSid = "vls_" + when {
                        index < 27 -> index
                        index < 54 -> index + 54
                        index < 81 -> index + 108
                        index < 108 -> index - 54
                        index < 135 -> index + 27
                        index < 162 -> index - 27
                        else -> index - 108
                    }
                    sessionId = "vls"
                }
                "cmll" -> {
                    caseSid = "cmll_" + when {
                        // The first two legacy cases move to the end as 40 and 41, and the rest
                        // shift down. Index 5 becomes 3 and index 10 becomes 8.
                        index < 2 -> index + 40
                        index < 8 -> index - 2
                        else -> index - 2
                    }
                    sessionId = "cmll"
                }
                "coll" -> {
                    // Blocks of six are reordered. For example, index 2 becomes 26, index 20
                    // becomes 38 and index 40 becomes 4.
                    caseSid = "coll_" + when {
                        index < 6 -> index + 24
                        index < 12 -> index + 12
                        index < 18 -> index
                        index < 24 -> index + 18
                        index < 30 -> index + 6
                        index < 36 -> index - 24
                        else -> index - 36
                    }
                    sessionId = "coll"
                }
                "zbll" -> {
                    // Blocks of 72 are reordered. For example, index 100 becomes 244, index 300
                    // becomes 84 and index 400 becomes 40.
                    caseSid = "zbll_" + when {
                        index < 72 -> index + 288
                        index < 144 -> index + 144
                        index < 216 -> index
                        index < 288 -> index + 144
                        index < 360 -> index - 216
                        index < 432 -> index - 360
                        else -> index
                    }
                    sessionId = "zbll"
                }
            }
            if (sessionId != null && caseSid != null) {
                migrateCase(realm, sessionId, caseSid, type, algorithms, old)
            }
            if (oldSessionId != null && oldCaseSid != null) {
                migrateCase(realm, oldSessionId, oldCaseSid, type, algorithms, old)
            }
        }
        // All legacy records for this cube type are removed once processed, so a later load finds
        // nothing left to migrate.
        legacyRealm.beginTransaction()
        oldCases.deleteAllFromRealm()
        legacyRealm.commitTransaction()
        legacyRealm.close()
    }

    /**
     * Each carried algorithm is stored as a new AlgorithmRecord with a generated id, in its own
     * transaction. The sid of the last algorithm marked selected is remembered; if none is marked,
     * the case's selection is set to an empty string. The algorithms are created even when no
     * CaseRecord with caseSid exists, in which case only the case update is skipped.
     */
    private fun migrateCase(realm: Realm, sessionId: String, caseSid: String, type: Int, algorithms: List<LegacyAlgorithmRecord>, old: LegacyCaseRecord) {
        var selected = ""
        for (alg in algorithms) {
            realm.beginTransaction()
            val record = realm.createObject(AlgorithmRecord::class.java, PrefixedIdGenerator.generateId())
            val sequence = MoveSpec(type, alg.moves).toSequence()
            val serialization = sequence.toAlgorithmNamesJson(type)
            val text = sequence.toPlainText()
            record.sessionId = sessionId
            record.caseId = caseSid
            record.serialization = serialization
            record.algorithm = text
            realm.commitTransaction()
            if (alg.selected) {
                selected = record.sid
            }
        }
        val case = realm.where(CaseRecord::class.java).equalTo("sid", caseSid).findFirst()
        if (case != null) {
            realm.beginTransaction()
            case.sessionId = sessionId
            case.learned = old.learned
            // Legacy status 100 is what marks a favourite.
            case.favorite = old.status == 100
            case.selected = selected
            // The old case id is kept as the case's mark.
            case.mark = old.caseId
            realm.commitTransaction()
        }
    }

    /**
     * Used as the flatMap function, so all Realm work runs when the Observable is subscribed.
     * There are three outcomes: reset and rebuild, build, or return the stored session; an unknown
     * sid gives SessionEmpty.
     */
    private class SessionLoader(val sid: String, val replaceTitle: Boolean, private val transfer: List<CaseTransfer>?) : Function<Unit, Observable<SessionState>> {
        override fun apply(t: Unit): Observable<SessionState> {
            val realm = RealmHolder.getRealm()

            val record = realm.where(SessionRecord::class.java).equalTo("sid", sid).findFirst()
            if (record != null) {
                // Number of stored cases for this session; zero forces a rebuild below.
                val count = realm.where(CaseRecord::class.java).equalTo("sessionId", sid).count()
                // 重置数据
                if (record.count < 1) {
                    realm.beginTransaction()
                    realm.where(GroupRecord::class.java).equalTo("sessionId", sid).findAll().deleteAllFromRealm()
                    val items = realm.where(CaseRecord::class.java).equalTo("sessionId", sid).findAll()
                    val transfer = items.mapNotNull {
                        val options = realm.where(AlgorithmRecord::class.java).equalTo("caseId", it.sid).sort("updatedAt", Sort.ASCENDING).findAll()
                        // 检测case是否多角度且存在用户编辑
                        val copy = options.size > 1 && options.indexOfFirst { i -> i.sid == it.selected } > 0
                        if (copy || it.learned || it.favorite || it.mark.isNotEmpty()) {
                            // The selection is carried over only in the copy case; otherwise the
                            // rebuilt case falls back to its first algorithm.
                            CaseTransfer(it.sid, sid, it.mark, it.remark, it.favorite, it.learned, if (copy) it.selected else null)
                        } else {
                            null
                        }
                    }
                    items.forEach {
                        val opts = realm.where(AlgorithmRecord::class.java).equalTo("caseId", it.sid).sort("updatedAt", Sort.ASCENDING).findAll()
                        opts.forEachIndexed { idx, i ->
                            if (idx == 0) {
                                // The oldest algorithm of each case is deleted; later ones remain
                                // stored under the same caseId.
                                i.deleteFromRealm()
                            } else {
                                // The remaining algorithms are kept, unlearned, with sort
                                // starting at 100. For example the second-oldest gets 100, so they
                                // follow the freshly generated algorithms, which use 0 and up.
                                i.createdAt = System.currentTimeMillis()
                                i.favorite = false
                                i.sort = idx + 100 - 1
                            }
                        }
                    }
                    // Cases are deleted only after their algorithms were handled and their edits
                    // copied into plain CaseTransfer values.
                    items.deleteAllFromRealm()
                    record.isInit = false
                    record.sort = 1
                    record.updatedAt = System.currentTimeMillis()
                    realm.commitTransaction()
                    // Title replacement is off here, because the groups and cases were already
                    // removed above.
                    return loadAlgorithm(sid, realm, false, transfer, record)
                }
                // An uninitialised session or one without cases is built. The caller's
                // replaceTitle decides whether existing records are cleared first.
                if (!record.isInit || count <= 0) {
                    return loadAlgorithm(sid, realm, replaceTitle, transfer, record)
                }
                // An already built session is returned directly, without the loading wrapper.
                return Observable.just<SessionState>(SessionLoaded(record.toSessionWithAllGroups()))
            }
            return Observable.just<SessionState>(SessionEmpty)
        }
    }

    fun getSessionsGroupedByType(visibleOnly: Boolean): List<Pair<Int, List<AlgorithmSession>>> {
        val realm = RealmHolder.getRealm()
        // Only enabled sessions are returned; visibleOnly additionally drops hidden ones.
        val query = realm.where(SessionRecord::class.java)
        if (visibleOnly) {
            // When visibleOnly is true, hidden sessions are excluded; otherwise only the enabled
            // check applies.
            query.equalTo("isHidden", false)
            query.equalTo("isEnable", true)
        } else {
            query.equalTo("isEnable", true)
        }
        // Simple approach: iterate through the list and construct list of Pair.type to
        // algorithm list
        val results = query.findAll()
        val returnValue = mutableListOf<Pair<Int, List<AlgorithmSession>>>()
        // One pair is produced for each puzzle value in this fixed order, even when its list is
        // empty. Sessions with any other puzzle value are left out.
        listOf(0, 1, 2, 6, 9, 8, 7).forEach { t ->
            returnValue.add(Pair(t, results.filter { it.puzzle == t }.sortedWith(SessionOrderComparator()).map { it.toSessionSummary() }))
        }
        return returnValue
    }

    /**
     * 获取缓存的当前魔方算法
     */
    fun getCurrentSession(): AlgorithmSession? {
        // The stored secondary id is used only if that session is enabled and initialised and has
        // at least one favourite case.
        val sid = PrefSetting.SecondarySessionId.getString()
        if (sid.isNotEmpty()) {
            // check whether the session is currently favorited
            val realm = RealmHolder.getRealm()
            val record = realm.where(SessionRecord::class.java).equalTo("sid", sid).equalTo("isEnable", true).equalTo("isInit", true).findFirst()
            val favorite = RealmHolder.getRealm().where(CaseRecord::class.java).equalTo("sessionId", sid).equalTo("favorite", true).findFirst()
            if (record != null && favorite != null) {
                return record.toSessionWithGroups()
            }
        }
        val realm = RealmHolder.getRealm()
        // Otherwise the session of the first favourite case found is returned if it is enabled.
        // The result is null when no case is favourite, and here isInit is not checked.
        val favorite = realm.where(CaseRecord::class.java).equalTo("favorite", true).findFirst()
        return favorite?.sessionId?.let {
            val record = RealmHolder.getRealm().where(SessionRecord::class.java).equalTo("sid", it).equalTo("isEnable", true).findFirst()
            record?.toSessionWithGroups()
        }
    }

    fun getAlgorithms(caseId: String): List<AlgorithmDataModel> {
        return RealmHolder.getRealm().let {
            // Returns every algorithm of the case, user-added ones included, ordered by sort.
            val query = it.where(AlgorithmRecord::class.java).equalTo("caseId", caseId).sort("sort", Sort.ASCENDING)
            query.findAll().map { a -> a.toAlgorithmModel() }
        }
    }

    /** The case's algorithms that came with its session: saveSession stores them as favourite, the user's own are not. */
    fun getSessionAlgorithms(caseId: String): List<AlgorithmDataModel> = RealmHolder.getRealm().where(AlgorithmRecord::class.java)
        .equalTo("caseId", caseId).equalTo("favorite", true).sort("sort", Sort.ASCENDING).findAll().map { it.toAlgorithmModel() }

    /**
     * Load the Session including all groups + cases + algorithms if any
     */
    fun loadSession(id: String, replaceTitle: Boolean, transfer: List<CaseTransfer>?): Observable<SessionState> {
        // The transfer argument is forwarded to the loader.
        return Observable.just(Unit).flatMap(SessionLoader(id, replaceTitle, transfer)).applyHttpScheduler()
    }

    /**
     * Reads the session from the slot selected by the stored flag and returns
     * the flag together with the session. When the secondary slot holds no
     * session the flag is cleared and the primary slot is read instead; the
     * primary slot falls back to the FLLL session.
     */
    fun getCurrentSessionWithFlag(): Pair<Boolean, AlgorithmSession?> {
        val flag = PrefSetting.UseSecondarySession
        if (!flag.getBoolean()) {
            // An empty stored id counts as unset, which is what setCurrentSession writes for a
            // null session.
            val sid = PrefSetting.PrimarySessionId.getString()
            if (sid.isNotEmpty()) {
                val realm = RealmHolder.getRealm()
                val record = realm.where(SessionRecord::class.java).equalTo("sid", sid).findFirst()
                if (record != null) {
                    val session = record.toSessionWithGroups()
                    return Pair(false, session)
                }
            }
            // fallback default session if not specified
            val realm = RealmHolder.getRealm()
            // Can still give a null session when no FLLL record exists.
            val record = realm.where(SessionRecord::class.java).equalTo("sid", AlgorithmType.FLLL.getPuzzleId()).findFirst()
            return Pair(false, record?.toSessionWithGroups())
        }
        val sid = PrefSetting.SecondarySessionId.getString()
        if (sid.isNotEmpty()) {
            val realm = RealmHolder.getRealm()
            val record = realm.where(SessionRecord::class.java).equalTo("sid", sid).findFirst()
            if (record != null) {
                val session = record.toSessionWithGroups()
                return Pair(true, session)
            }
        }
        // Clearing the flag before recursing makes the second call take the primary branch, so the
        // recursion goes at most one level deep.
        flag.setBoolean(false)
        return getCurrentSessionWithFlag()
    }

    /** Enables the old sessions and disables the current ones when enabled is true, and the other way round. */
    fun changeLearnedState(enabled: Boolean, current: List<String>, old: List<String>) {
        // Both flags are set in one transaction. A sid that appears in both lists ends with the
        // old-list value because it is applied second. Sessions in neither list are unchanged.
        RealmHolder.getRealm().executeTransaction { realm ->
            realm.where(SessionRecord::class.java).findAll().forEach {
                if (it.sid in current) it.isEnable = !enabled
                if (it.sid in old) it.isEnable = enabled
            }
        }
    }

    fun setCurrentSession(session: AlgorithmSession?) {
        currentModel = session
        // A null session stores an empty string, which the readers treat as no session.
        val f = session?.id ?: ""
        if (!useSecondaryStore) {
            PrefSetting.PrimarySessionId.setString(f)
        } else {
            PrefSetting.SecondarySessionId.setString(f)
        }
    }



    /**
     * Must run inside an open transaction, since it calls createObject. Without replaceTitle, any
     * record whose id already exists makes createObject fail on the primary key. A CaseTransfer
     * matched by case id overrides the case's mark, remark, favourite, learned and selection with
     * its own values where they are not null.
     */
    fun saveSession(it: Realm, model: AlgorithmSession, replaceTitle: Boolean, reset: Boolean, transfer: List<CaseTransfer>?) {
        if (replaceTitle) {
            it.where(GroupRecord::class.java).equalTo("sessionId", model.id).findAll().deleteAllFromRealm()
            it.where(CaseRecord::class.java).equalTo("sessionId", model.id).findAll().deleteAllFromRealm()
            it.where(AlgorithmRecord::class.java).equalTo("sessionId", model.id).findAll().deleteAllFromRealm()
        }
        model.groups.forEachIndexed { gi, g ->
            val record = it.createObject(GroupRecord::class.java, g.id)
            record.sessionId = model.id
            record.sort = gi
            record.name = g.name
            record.learned = reset
            record.remark = g.remark
            g.cases.forEachIndexed { si, s ->
                val item = transfer?.find { t -> t.sid == s.id }
                val c = it.createObject(CaseRecord::class.java, s.id)
                c.sortOrder = s.thumbnail
                c.serialization = s.serialization
                c.sessionId = model.id
                c.groupId = g.id
                c.mark = item?.caseId ?: s.mark
                c.remark = item?.remark ?: s.remark ?: ""
                c.extra = s.extra ?: ""
                // Cases are stored hidden and groups learned whenever reset is true, which is how
                // loadAlgorithm calls this.
                c.hidden = reset
                c.favorite = item?.favorite ?: s.favorite
                c.learned = item?.learned ?: s.learned
                // The selection falls back to the case's first algorithm, or to an empty string
                // when it has none.
                c.selected = item?.name ?: s.data.firstOrNull()?.id ?: ""
                c.sort = si
                s.data.forEachIndexed { si2, s2 ->
                    val algorithm = it.createObject(AlgorithmRecord::class.java, s2.id)
                    algorithm.sessionId = model.id
                    algorithm.serialization = s2.serialization
                    algorithm.remark = s2.remark
                    algorithm.caseId = s.id
                    algorithm.algorithm = s2.algorithm
                    // Every algorithm saved from the session is marked favourite, which is how
                    // getSessionAlgorithms tells them apart from user algorithms.
                    algorithm.favorite = true
                    // sort counts from 0 here, so algorithms kept during a reset, which start at
                    // 100, come after these.
                    algorithm.sort = si2
                }
            }
        }
    }

    /**
     * Orders only by puzzle. Because each list in getSessionsGroupedByType holds a single puzzle
     * value and sortedWith is stable, those lists keep the order in which the query returned them.
     */
    private class SessionOrderComparator: Comparator<SessionRecord> {
        override fun compare(left: SessionRecord?, right: SessionRecord?): Int {
            // Null records or null puzzle values sort first, because compareValues treats null
            // as smallest.
            return compareValues(left?.puzzle, right?.puzzle)
        }

    }
}

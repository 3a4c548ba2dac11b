/*
 * Saves an edited custom session to Realm in one transaction when observed, then emits the same
 * session and hands SessionPublished to the caller through items. The session record is looked up
 * by sid and created when absent. Its fields are overwritten, tags and notes are written as Gson
 * JSON text, the algorithm records of every case in the session are deleted, and
 * SessionRepository.saveSession then writes the groups and cases again through the same realm.
 */
package app.algorithm2

import app.algorithm.AlgorithmNoteModel
import app.algorithm.AlgorithmSession
import app.algorithm.AlgorithmTag
import app.algorithm.SessionRepository
import app.algorithm.cache.ActionSource
import app.cache.records.AlgorithmRecord
import app.cache.records.RealmHolder
import app.cache.records.SessionRecord
import app.json.GsonHolder
import app.state.cube.util.events.SessionPublished
import io.reactivex.Observable

/**
 * Stores a custom session with its groups, cases and algorithms, replacing an earlier save of it.
 */
class SaveSessionAction(
        private val session: AlgorithmSession,
        private val tags: List<AlgorithmTag>,
        private val notes: List<AlgorithmNoteModel>
) : ActionSource<AlgorithmSession>() {

    override fun observe(): Observable<AlgorithmSession> = Observable.fromCallable {
        // Every write shares this transaction. If any step throws, including saveSession, Realm
        // cancels the whole transaction and the Observable emits the error instead of the session.
        RealmHolder.getRealm().executeTransaction { realm ->
            val record = realm.where(SessionRecord::class.java).equalTo("sid", session.id).findFirst()
                    ?: realm.createObject(SessionRecord::class.java, session.id)
            // These fields are overwritten even on an existing record, so an earlier save's name,
            // puzzle, count and remark do not survive.
            record.name = session.name
            record.puzzle = session.puzzle
            record.count = session.count
            record.remark = session.remark
            // Tags and notes are kept as JSON text. An empty list is stored as "[]".
            record.tags = GsonHolder.gson.toJson(tags)
            record.notes = GsonHolder.gson.toJson(notes)
            // Set on every save, so a record that was disabled becomes enabled again once it is
            // saved.
            record.isEnable = true
            record.updatedAt = System.currentTimeMillis()
            // Algorithms written for the edited cases before the session had its id give way to the saved ones.
            session.groups.flatMap { it.cases }.forEach { realm.where(AlgorithmRecord::class.java).equalTo("caseId", it.id).findAll().deleteAllFromRealm() }
            // The same realm is passed in, so this write belongs to the transaction above and runs
            // after the algorithm deletions.
            SessionRepository.saveSession(realm, session, true, false, null)
        }
        // The input session is emitted as it was passed in.
        session
    }

    /** The editor closes once the session is saved. */
    override fun items(type: AlgorithmSession): List<Any> = listOf(SessionPublished)
}

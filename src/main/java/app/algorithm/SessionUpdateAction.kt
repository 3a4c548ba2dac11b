/*
 * Applies a session state to SessionRepository. A loaded session fills the case cache with the
 * cases of all its groups in group order and becomes current; any other state clears the current
 * session. Then, when currentModel has a non-empty id, it re-attaches CasesChangeListener to an
 * async query of that session's case records.
 */
package app.algorithm

import app.cache.records.RealmHolder
import app.cache.records.CaseRecord
import io.reactivex.functions.Consumer

object SessionUpdateAction : Consumer<SessionState> {
    override fun accept(state: SessionState) {
        if (state is SessionLoaded) {
            val cache = SessionRepository.cache
            val cases: List<AlgorithmCaseModel> = state.session.groups.map {
                it.cases
            }.flatMap {
                it.map {
                    it
                }
            }

            // Replaces the cases of sessions loaded before, so the puzzle screen pages in this one.
            cache.clear()
            cache.addAll(cases)

            SessionRepository.setCurrentSession(state.session)
        } else {
            SessionRepository.setCurrentSession(null)
        }

        SessionRepository.currentModel?.id?.let { sessionId ->
            if (sessionId.isNotEmpty()) {
                // Old listeners are removed first so earlier query results stop posting updates
                // for the previous session.
                SessionRepository.cases?.let {
                    it.removeAllChangeListeners()
                }

                SessionRepository.cases = RealmHolder.getRealm().where(CaseRecord::class.java)
                        .equalTo("sessionId", sessionId)
                        .findAllAsync()

                SessionRepository.cases?.addChangeListener(CasesChangeListener)
            }
        }
    }
}

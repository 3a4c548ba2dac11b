/*
 * Records which algorithm a case shows by setting selected on its stored case; select sends the
 * change.
 */
package app.algorithm2

import app.algorithm.request.CaseRecordUpdate

/**
 * Makes the algorithm of the given id the one the case shows.
 */
class SelectAlgorithm(caseId: String, algorithmId: String) : CaseRecordUpdate(caseId, { selected = algorithmId }) {
    // Only calls the request method inherited from SessionRecordCache.
    fun select() = request()
}

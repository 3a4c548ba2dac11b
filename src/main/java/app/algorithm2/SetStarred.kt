package app.algorithm2

import app.algorithm.request.CaseRecordUpdate

/**
 * Hides or shows the stored case of the given id.
 */
class SetStarred(caseId: String, hidden: Boolean) : CaseRecordUpdate(caseId, { this.hidden = hidden })

package app.cache.records

/**
 * Data Transfer Object: [CaseTransfer]
 */
data class CaseTransfer(
    var sid: String,
    var sessionId: String,
    var caseId: String,
    var remark: String,
    var favorite: Boolean,
    var learned: Boolean,
    var name: String?,
) {
    /**
     * No-argument constructor that fills empty defaults; name starts null, unlike CaseRecord's
     * empty selected.
     */
    constructor() : this("", "", "", "", false, false, null)
}

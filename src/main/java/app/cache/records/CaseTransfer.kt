package app.cache.records

/**
 * Data Transfer Object: [CaseTransfer]
 */
data class CaseTransfer(
    var sid: String,
    var sessionId: String,
    var remark: String,
    var extra: String,
    var learned: Boolean,
    var favorite: Boolean,
    var selected: String?,
) {
    /**
     * No-argument constructor that fills empty defaults; selected starts null, unlike CaseRecord's
     * empty string.
     */
    constructor() : this("", "", "", "", false, false, null)
}

/*
 * Record source fixed to SessionRecord and keyed by the given id.
 */
package app.algorithm.cache

import app.cache.records.SessionRecord

abstract class ConfigRecordCache constructor(id: String) : RealmRecordSource<SessionRecord>(id, SessionRecord::class.java)

/*
 * Record source for TemplateRecord whose fill stamps createdAt with the current epoch
 * milliseconds.
 */
package app.algorithm.cache

import app.cache.records.TemplateRecord

abstract class GroupRecordCache constructor(id: String) :
        RealmRecordSource<TemplateRecord>(id, TemplateRecord::class.java) {

    override fun fill(data: TemplateRecord) {
        data.createdAt = System.currentTimeMillis()
    }
}

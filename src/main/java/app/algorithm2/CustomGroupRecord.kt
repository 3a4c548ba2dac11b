/*
 * Creates a TemplateRecord under a freshly generated id. The parent fill stamps the creation time,
 * then this fill sets the name, the serialization and the sort order stored in puzzle.
 */
package app.algorithm2

import app.algorithm.cache.GroupRecordCache
import app.cache.records.TemplateRecord
import app.quadenia.PrefixedIdGenerator

class CustomGroupRecord constructor(
        private val name: String,
        private val sortOrder: Int,
        private val serialization: String
) : GroupRecordCache(PrefixedIdGenerator.Content.generateId()) {

    /**
     * Every found record is accepted, so an existing record with the same id would be refilled
     * rather than skipped.
     */
    override fun isValid(record: TemplateRecord): Boolean {
        return true
    }

    override fun fill(data: TemplateRecord) {
        // super.fill stamps createdAt before the record's own fields are set.
        super.fill(data)
        data.name = name
        data.serialization = serialization
        // The sort order goes into the puzzle field.
        data.puzzle = sortOrder
    }
}

/*
 * Upgrades the stored Realm schema one version at a time, from 8 through the step taken at 10.
 * Each block tests the running version and applies its changes. Every block except the last then
 * bumps the counter, so the next block runs in the same call. A database at 8 gets all three steps
 * in order, one at 9 the last two, and one at 10 only the last. Any other version passes through
 * untouched, and newVersion is not read.
 */
package app.cube2

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/**
 * class to migrate realm.
 */
object SchemaMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, currentVersion: Long, newVersion: Long) {
        // A local copy is needed because the parameter cannot be reassigned and each block
        // advances the version for the next.
        var oldVersion = currentVersion
        val schema = realm.schema
        if (oldVersion == 8L) {
            // The step from 8 creates six classes. Every field is REQUIRED, and each class is
            // keyed by a String sid primary key. AlgorithmSession has no index besides its key.
            schema.create("AlgorithmSession")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("puzzle", Int::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("isApp", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("count", Int::class.java, FieldAttribute.REQUIRED)
                .addField("remark", String::class.java, FieldAttribute.REQUIRED)
                .addField("tags", String::class.java, FieldAttribute.REQUIRED)
                .addField("notes", String::class.java, FieldAttribute.REQUIRED)
                .addField("isHidden", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("sort", Int::class.java, FieldAttribute.REQUIRED)
                .addField("isInit", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            // Each addIndex comes right after its field's addField, because a field has to exist
            // before it can be indexed. Here sessionId and sort are indexed.
            schema
                .create("AlgorithmGroupRealm")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("sessionId", String::class.java, FieldAttribute.REQUIRED)
                .addIndex("sessionId")
                .addField("remark", String::class.java, FieldAttribute.REQUIRED)
                .addField("sort", Int::class.java, FieldAttribute.REQUIRED)
                .addIndex("sort")
                .addField("isApp", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            // Session and group are referenced by plain String ids in sessionId and groupId. Both
            // are indexed, along with learned, favorite and sort.
            schema.create("AlgorithmCaseRealm")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("thumbnail", Int::class.java, FieldAttribute.REQUIRED)
                .addField("serialization", String::class.java, FieldAttribute.REQUIRED)
                .addField("sessionId", String::class.java, FieldAttribute.REQUIRED)
                .addIndex("sessionId")
                .addField("groupId", String::class.java, FieldAttribute.REQUIRED)
                .addIndex("groupId")
                .addField("remark", String::class.java, FieldAttribute.REQUIRED)
                .addField("extra", String::class.java, FieldAttribute.REQUIRED)
                .addField("mark", String::class.java, FieldAttribute.REQUIRED)
                .addField("isApp", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("learned", Boolean::class.java, FieldAttribute.REQUIRED)
                .addIndex("learned")
                .addField("favorite", Boolean::class.java, FieldAttribute.REQUIRED)
                .addIndex("favorite")
                .addField("selected", String::class.java, FieldAttribute.REQUIRED)
                .addField("sort", Int::class.java, FieldAttribute.REQUIRED)
                .addIndex("sort")
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            // Refers to its case through the indexed String caseId, with sort also indexed.
            schema.create("AlgorithmData")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("sessionId", String::class.java, FieldAttribute.REQUIRED)
                .addField("serialization", String::class.java, FieldAttribute.REQUIRED)
                .addField("remark", String::class.java, FieldAttribute.REQUIRED)
                .addField("caseId", String::class.java, FieldAttribute.REQUIRED)
                .addIndex("caseId")
                .addField("isApp", Boolean::class.java, FieldAttribute.REQUIRED)
                .addField("algorithm", String::class.java, FieldAttribute.REQUIRED)
                .addField("sort", Int::class.java, FieldAttribute.REQUIRED)
                .addIndex("sort")
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            schema.create("AlgorithmNote")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("puzzle", Int::class.java, FieldAttribute.REQUIRED)
                .addField("note", String::class.java, FieldAttribute.REQUIRED)
                .addField("remark", String::class.java, FieldAttribute.REQUIRED)
                .addField("color", Int::class.java, FieldAttribute.REQUIRED)
                .h("color", true)
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            // ColorTemplate gets no index beyond its primary key.
            schema.create("ColorTemplate")
                .addField("sid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("puzzle", Int::class.java, FieldAttribute.REQUIRED)
                .addField("serialization", String::class.java, FieldAttribute.REQUIRED)
                .addField("templateDescription", String::class.java, FieldAttribute.REQUIRED)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("updated", Long::class.java, FieldAttribute.REQUIRED)
                .addField("created", Long::class.java, FieldAttribute.REQUIRED)
            // Moves the counter to 9 so the next block also runs in this call.
            ++oldVersion
        }
        if (oldVersion == 9L) {
            // get returns null for a missing class, and the ?. then skips adding the field instead
            // of failing.
            schema
                .get("AlgorithmSession")
                ?.addField("version", Int::class.java)
            // Advances to 10 so the isEnable step follows in the same call.
            ++oldVersion
        }
        // This is the final step, and the counter is left at 10.
        if (oldVersion == 10L) {
            schema
                .get("AlgorithmSession")
                ?.addField("isEnable", Boolean::class.java)
        }
    }
}

/*
 * Each id is the prefix followed by a random UUID string, such as "ad_" plus 36 characters; the
 * companion adds no prefix.
 */
package app.quadenia

import java.util.UUID

/**
 * Makes unique ids, each led by the generator's prefix.
 */
open class PrefixedIdGenerator(private val prefix: String) {
    fun generateId() = prefix + UUID.randomUUID()

    object AppIdGenerator : PrefixedIdGenerator("app_")

    object Ad : PrefixedIdGenerator("ad_")

    object Content : PrefixedIdGenerator("content_")

    companion object : PrefixedIdGenerator("")
}

package app.quadenia

import java.util.UUID

/**
 * Makes unique ids, each led by the generator's prefix.
 */
open class PrefixedIdGenerator(private val prefix: String) {
    fun generateId() = prefix + UUID.randomUUID()

    object AppIdGenerator : PrefixedIdGenerator("app_")

    companion object : PrefixedIdGenerator("")
}

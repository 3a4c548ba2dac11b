/*
 * Pairs an item list with an optional extra value; toString prints the size, then the list on the
 * next line.
 */
package app.algorithm.cache

class ListResult<T>(
        @JvmField val items: List<T>,
        private val extra: Any?
) {
    fun getItems(): List<T> { return items }

    override fun toString(): String {
        return "size: ${items.size}\nlist: $items"
    }

    fun getExtra(): Any? {
        return extra
    }
}

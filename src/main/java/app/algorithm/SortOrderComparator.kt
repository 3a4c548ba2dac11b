/*
 * Orders SessionRecord items by notes; null notes sort first, and any other type fails the cast.
 */
package app.algorithm

import app.cache.records.SessionRecord

class SortOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as SessionRecord).notes, (o2 as SessionRecord).notes)
    }
}

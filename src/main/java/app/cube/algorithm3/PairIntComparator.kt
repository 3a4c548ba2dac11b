/*
 * Orders values by the second component of each Pair read as an Int; inputs that are not Pairs of
 * Numbers throw ClassCastException.
 */
package app.cube.algorithm3

import java.util.Comparator

class PairIntComparator<T>(private val caseSet: CaseSet, private val keySelector: Function1<*, *>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        ((o1 as Pair<*, *>).second as Number).toInt(),
        ((o2 as Pair<*, *>).second as Number).toInt()
    )
}

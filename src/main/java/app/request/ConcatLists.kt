/*
 * Reduce step that joins two lists into a new one.
 */
package app.request

import io.reactivex.functions.BiFunction

object ConcatLists : BiFunction<List<Any>, List<Any>, List<Any>> {
    override fun apply(t1: List<Any>, t2: List<Any>): List<Any> = t1 + t2
}

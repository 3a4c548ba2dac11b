package app.request

import io.reactivex.functions.Predicate

object NonEmptyListPredicate: Predicate<Any> {
    /**
     * Throws ClassCastException for a non-list value; lets only non-empty lists through.
     */
    override fun test(it: Any) = (it as List<*>).isNotEmpty()
}

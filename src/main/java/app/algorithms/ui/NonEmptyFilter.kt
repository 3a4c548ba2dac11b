/*
 * RxJava predicate that passes only strings of at least one character.
 */
package app.algorithms.ui

import io.reactivex.functions.Predicate

object NonEmptyFilter: Predicate<String> {
    override fun test(input: String) = input.isNotEmpty()
}

package app.algorithms.ui

import f0.a.o.f

object NonEmptyFilter: f<String> {
    /**
     * Lets a string through only when it has at least one character.
     */
    override fun test(input: String) = input.isNotEmpty()
}

/*
 * Each slot holds an element and reads its colour and text from it on every access. algorithm
 * returns the slot itself, so algorithm.name reaches name.
 */
package app.quadenia.events

import app.cube.facelet.Element

/**
 * The forms of the key just tapped (at most five), offered in the slots above the keyboard to
 * replace the move just entered.
 */
class ShowMoreAlgorithm(val algorithms: List<Key>) {

    /** One slot: the element it enters (id), its colour and its text (algorithm.name). */
    class Key(val id: Element<*>) {
        val color get() = id.color
        val algorithm get() = this
        val name get() = id.algorithm.text
    }
}

/*
 * The types through which binders reach the puzzle screen's view. fragment returns the owner
 * itself, so fragment.requireView() is simply the owner's requireView.
 */
package app.algorithms.ui

import android.view.View

/** The puzzle screen, as its binders see it: they find its views under fragment.requireView(). */
interface PlayOwner {
    /** The screen's content view. */
    fun requireView(): View
}

/**
 * Adds no members to PlayOwner.
 */
interface PuzzleOwner : PlayOwner

/**
 * Involves no lookup: the receiver is returned as it is.
 */
val PlayOwner.fragment get() = this

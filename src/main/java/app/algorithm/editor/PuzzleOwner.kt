/*
 * Gives a colour dialog one property through which it reaches the SetCaseColorActivity it edits.
 * ShapeColorOwner is the same interface under another name.
 */
package app.algorithm.editor

import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity

/** The colour screen that a colour dialog acts on. */
interface PuzzleOwner {
    val activity: SetCaseColorActivity
}

typealias ShapeColorOwner = PuzzleOwner

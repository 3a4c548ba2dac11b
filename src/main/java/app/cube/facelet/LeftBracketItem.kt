/*
 * OpenParen-token element colored by its finger, defaulting to LeftBracket; copy builds a fresh
 * item and token, and text output puts no space after it.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.OpenParen

class LeftBracketItem : FingerItem<OpenParen> {

    override fun copy(): Element<OpenParen> {
        return LeftBracketItem()
    }

    override val algorithm = OpenParen()

    override var finger: Finger = LeftBracket

    override val isSpaceable get()= isPermutationType()

    override val color: Int get() = finger.color
}

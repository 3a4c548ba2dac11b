/*
 * An element that wraps a CloseParen built from count. Its finger is the mutable face,
 * RightBracket by default, and the color comes from that finger. copy keeps only count, so a
 * copied Facelet starts with RightBracket again.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.CloseParen

class Facelet(val count: Int) : FingerItem<CloseParen> {
    val closeParen = CloseParen(count)

    var face: Finger = RightBracket

    override fun copy(): Element<CloseParen> {
        return Facelet(count)
    }

    override val isSpaceable get() = isPermutationType()

    override val algorithm get() = closeParen

    override val color get() = finger.color

    override val finger get() = face
}

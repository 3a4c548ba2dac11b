/*
 * Wraps a given Terminator token, colored by its finger (default ReconstructionColor); text output
 * starts a new line after it, and copy reuses the same token.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Terminator

class NewlineItem(override val algorithm: Terminator) : FingerItem<Terminator> {

    override fun copy(): Element<Terminator> {
        return NewlineItem(algorithm)
    }

    override var finger: Finger = ReconstructionColor

    override val isSpaceable get()= isPermutationType()

    override val color: Int get() = finger.color
}

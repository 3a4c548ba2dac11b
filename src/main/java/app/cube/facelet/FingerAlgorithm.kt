/*
 * Pairs a Move with a reassignable finger whose color it shows; copy makes a new wrapper holding
 * the same finger and move objects.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Move

class FingerAlgorithm(override var finger: Finger,
                      override val algorithm: Move) : FingerItem<Move> {

    override fun copy(): Element<Move> {
        return FingerAlgorithm(finger, algorithm)
    }

    override val isSpaceable get()= isPermutationType()

    override val color: Int get() = finger.color
}

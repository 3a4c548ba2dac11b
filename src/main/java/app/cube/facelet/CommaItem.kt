/*
 * Comma-token element colored by its finger, which starts as the Comma finger; copy builds a fresh
 * item and token.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Comma

class CommaItem : FingerItem<Comma> {

    override fun copy(): Element<Comma> {
        return CommaItem()
    }

    override val algorithm = Comma()

    override var finger: Finger = app.cube.facelet.Comma

    override val isSpaceable get()= isPermutationType()

    override val color: Int get() = finger.color
}

/*
 * Newline-token element colored by its finger, defaulting to Enter; copy creates a new item and
 * token instead of sharing them.
 */
package app.cube.facelet

import app.cube.model.shape.isPermutationType
import app.cube.model.shape.part.Newline

class EnterItem : FingerItem<Newline> {

    override fun copy(): Element<Newline> {
        return EnterItem()
    }

    override val algorithm = Newline()

    override var finger: Finger = app.cube.facelet.Enter

    override val isSpaceable get()= isPermutationType()

    override val color: Int get() = finger.color
}

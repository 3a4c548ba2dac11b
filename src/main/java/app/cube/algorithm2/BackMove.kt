/*
 * Defines the back face turn about ZAxis(false) by the signed amount `i`. The corner cycle runs
 * Top, Left, Bottom, Right around Back. The edge cycle uses index i2 on the Top and Right pairs
 * and i1 on the Left and Bottom pairs.
 */
package app.cube.algorithm2

import app.cube.algorithm2.Surface.Back
import app.cube.algorithm2.Surface.Bottom
import app.cube.algorithm2.Surface.Left
import app.cube.algorithm2.Surface.Right
import app.cube.algorithm2.Surface.Top
import app.cube.model.shape.part.Move

class BackMove(i: Int) : Cycle(ZAxis(false), i) {
    /**
     * The inverse is the same face turned by the negated amount.
     */
    override fun inverse(): Move = BackMove(-amount)

    override val surface: Surface get() = Surface.Back

    override fun triples() =
        listOf(listOf(newTriangle(Back, Top, Left), newTriangle(Back, Left, Bottom), newTriangle(Back, Bottom, Right), newTriangle(Back, Right, Top)))

    override fun edgeGroups(i1: Int, i2: Int) =
        listOf(listOf(newPair(Back, Top, i2), newPair(Back, Left, i1), newPair(Back, Bottom, i1), newPair(Back, Right, i2)))

    override val kind get() = 105
    override val symbol get() = "B"
}

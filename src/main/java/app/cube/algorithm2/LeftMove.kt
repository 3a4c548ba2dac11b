/*
 * Defines the left face turn about XAxis(false) by the signed amount `i`. The corner cycle runs
 * Top, Front, Bottom, Back around Left. The edge cycle uses index i1 on the Top, Front and Bottom
 * pairs and i2 only on the Back pair.
 */
package app.cube.algorithm2

import app.cube.algorithm2.Surface.Back
import app.cube.algorithm2.Surface.Bottom
import app.cube.algorithm2.Surface.Front
import app.cube.algorithm2.Surface.Left
import app.cube.algorithm2.Surface.Top
import app.cube.model.shape.part.Move

class LeftMove(i: Int) : Cycle(XAxis(false), i) {
    /**
     * The inverse is the same face turned by the negated amount.
     */
    override fun inverse(): Move = LeftMove(-amount)

    override val surface: Surface get() = Surface.Left

    override fun triples() =
        listOf(listOf(newTriangle(Left, Top, Front), newTriangle(Left, Front, Bottom), newTriangle(Left, Bottom, Back), newTriangle(Left, Back, Top)))

    override fun edgeGroups(i1: Int, i2: Int) =
        listOf(listOf(newPair(Left, Top, i1), newPair(Left, Front, i1), newPair(Left, Bottom, i1), newPair(Left, Back, i2)))

    override val kind get() = 102
    override val symbol get() = "L"
}

/*
 * Describes the bottom face turn as a [Cycle] on the negative Y axis, supplying the four corners
 * and four edges that move around that face.
 */
package app.cube.algorithm2

import app.cube.algorithm2.Surface.Back
import app.cube.algorithm2.Surface.Bottom
import app.cube.algorithm2.Surface.Front
import app.cube.algorithm2.Surface.Left
import app.cube.algorithm2.Surface.Right

class Down(amount: Int) : Cycle(YAxis(false), amount) {
    override val kind = 101
    override val symbol = "D"
    override fun inverse() = Down(-amount)

    override val surface = Bottom
    /**
     * Each corner is named by the bottom face and its two side faces, listed as one four-corner
     * cycle in turning order.
     */
    override fun triples() = listOf(listOf(
        newTriangle(Bottom, Front, Left),
        newTriangle(Bottom, Right, Front),
        newTriangle(Bottom, Back, Right),
        newTriangle(Bottom, Left, Back)
    ))

    /**
     * Left and back edges take the [bottom] index while front and right take [top], so the same
     * layer number maps to mirrored positions on those sides.
     */
    override fun edgeGroups(top: Int, bottom: Int) = listOf(listOf(
        newPair(Bottom, Left, bottom),
        newPair(Bottom, Front, top),
        newPair(Bottom, Right, top),
        newPair(Bottom, Back, bottom)
    ))
}

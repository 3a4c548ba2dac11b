/*
 * Describes a turn of the Front surface about a Z axis by amount, handing Cycle one four-step
 * cycle of corner triples and one cycle of edge pairs, each going Top, Right, Bottom, Left around
 * the front.
 */
package app.cube.algorithm2

import app.cube.model.shape.part.Move

class FlatCurve(amount: Int) : Cycle(ZAxis(true), amount) {
    override val kind get() = 104
    override val surface: Surface get() = Surface.Front
    override fun inverse(): Move = FlatCurve(-amount)
    override val symbol get() = "F"
    override fun triples() = listOf(
        listOf(
            newTriangle(Surface.Front, Surface.Top, Surface.Right),
            newTriangle(Surface.Front, Surface.Right, Surface.Bottom),
            newTriangle(Surface.Front, Surface.Bottom, Surface.Left),
            newTriangle(Surface.Front, Surface.Left, Surface.Top),
        )
    )

    /**
     * The Top and Right pairs take first, while the Bottom and Left pairs take second.
     */
    override fun edgeGroups(first: Int, second: Int) = listOf(
        listOf(
            newPair(Surface.Front, Surface.Top, first),
            newPair(Surface.Front, Surface.Right, first),
            newPair(Surface.Front, Surface.Bottom, second),
            newPair(Surface.Front, Surface.Left, second),
        )
    )
}

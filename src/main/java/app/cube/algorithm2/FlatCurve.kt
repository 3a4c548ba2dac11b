package app.cube.algorithm2

import app.cube.model.shape.part.Move

class FlatCurve(amount: Int) : Cycle(Axis.ZAxis(true), amount) {
    override val kind get() = 104
    override fun getOrientation(): Surface = Surface.FRONT
    /**
     * Negating amount reverses the cycle; the axis stays fixed at Z.
     */
    override fun inverse(): Move = FlatCurve(-amount)
    override val symbol get() = "F"
    /**
     * Four triangles run clockwise from top, each sharing the front corner with the next side.
     */
    override fun faces() = listOf(
        listOf(
            newTriangle(Surface.FRONT, Surface.TOP, Surface.RIGHT),
            newTriangle(Surface.FRONT, Surface.RIGHT, Surface.BOTTOM),
            newTriangle(Surface.FRONT, Surface.BOTTOM, Surface.LEFT),
            newTriangle(Surface.FRONT, Surface.LEFT, Surface.TOP),
        )
    )

    /**
     * First indexes the top and right pairs, second the bottom and left, matching the clockwise
     * order of faces.
     */
    override fun getRotations(first: Int, second: Int) = listOf(
        listOf(
            newPair(Surface.FRONT, Surface.TOP, first),
            newPair(Surface.FRONT, Surface.RIGHT, first),
            newPair(Surface.FRONT, Surface.BOTTOM, second),
            newPair(Surface.FRONT, Surface.LEFT, second),
        )
    )
}

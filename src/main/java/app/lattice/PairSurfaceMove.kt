/*
 * A SurfaceList of two faces with baseCode 2 and a single extra value, 0.
 */
package app.lattice

class PairSurfaceMove(surface1: Face, surface2: Face) : SurfaceList(arrayOf(surface1, surface2)) {

    override val baseCode: Int = 2

    override val extraValues: List<Int> get() = listOf(0)
}

/*
 * A SurfaceList of one face with baseCode 1, whose only extra value is turns.
 */
package app.lattice

class SingleSurfaceMove(surface: Face, val turns: Int) :
    SurfaceList(arrayOf(surface)) {

    override val baseCode: Int  = 1

    override val extraValues: List<Int> get() = listOf(turns)

}

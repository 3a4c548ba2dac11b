/*
 * A SurfaceList of three faces in the given order, with baseCode 3.
 */
package app.lattice

class TripleSurfaceMove(surface1: Face, surface2: Face, surface3: Face) :
    SurfaceList(arrayOf(surface1, surface2, surface3)) {

    override val baseCode: Int = 3
}

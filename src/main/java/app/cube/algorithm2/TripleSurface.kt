/*
 * Keys three surfaces together under base code 3.
 */
package app.cube.algorithm2

class TripleSurface(surface1: Surface, surface2: Surface, surface3: Surface) :
    SurfaceSet(arrayOf(surface1, surface2, surface3)) {
    override val baseCode get() = 3
}

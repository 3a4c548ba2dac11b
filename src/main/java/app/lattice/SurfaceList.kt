/*
 * Coordinate that lists the given faces in their array order.
 */
package app.lattice

abstract class SurfaceList(surfaces: Array<Face>) : app.cube.model.shape.Coordinate<Face>() {

    override val pieces = surfaces.toList()
}

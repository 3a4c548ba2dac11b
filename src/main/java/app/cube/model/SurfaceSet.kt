/*
 * Holds a piece's orientations, copied from the array into a list that pieces returns.
 */
package app.cube.model

import app.cube.model.shape.Coordinate

abstract class SurfaceSet(axes: Array<Orientation>) : Coordinate<Orientation>() {

    val surfaces: List<Orientation> = axes.toList()

    override val pieces: List<Orientation> get() {
        return surfaces
    }

}

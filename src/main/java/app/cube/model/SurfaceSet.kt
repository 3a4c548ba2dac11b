package app.cube.model

import app.cube.model.shape.Coordinate

abstract class SurfaceSet(ts: Array<Orientation>) : Coordinate<Orientation>() {

    /**
     * Copied into a list once, so later changes to the passed array do not alter the surfaces.
     */
    val surfaces: List<Orientation> = ts.toList()

    override fun getPieces(): List<Orientation> {
        return surfaces
    }

}

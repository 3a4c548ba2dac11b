/*
 * Copies the given surfaces into a new list that serves as the coordinate's pieces.
 */
package app.layout.pattern

import app.cube.model.shape.Coordinate

sealed class Arrangement(surfaces: Array<out ProxyState>) : Coordinate<ProxyState>() {
    override val pieces: List<ProxyState> = surfaces.toList()
}

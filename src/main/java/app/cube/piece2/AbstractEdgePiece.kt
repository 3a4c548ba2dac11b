/*
 * Abstract parent of the edge pieces, passing only size on to CubeRenderer.
 */
package app.cube.piece2

import app.cube2.CubeRenderer

abstract class AbstractEdgePiece (
    size: Int,
    row: Int): CubeRenderer(size)

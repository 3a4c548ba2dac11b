/*
 * Abstract parent of the corner pieces, passing size to CubeRenderer.
 */
package app.cube.piece2

import app.cube2.CubeRenderer

abstract class AbstractCornerPiece(size: Int): CubeRenderer(size)

/*
 * Pairs a surface-list coordinate with colors, and null colors become an empty list.
 */
package app.lattice

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor

abstract class BeltadexPiece<T : SurfaceList>(b: T, colors: List<ThemeColor>?) : SurfaceColors<Face>(b, colors ?: emptyList()) {
}

/*
 * Wraps two surfaces in a PairSurfaceSet and passes it to Piece with an optional color pattern.
 */
package app.layout.pattern

import app.cube.model.shape.ThemeColor

class PairSurface(
    surface1: ProxyState,
    surface2: ProxyState,
    pattern: List<ThemeColor>? = null
): Piece<PairSurfaceSet>(PairSurfaceSet(surface1, surface2), pattern)

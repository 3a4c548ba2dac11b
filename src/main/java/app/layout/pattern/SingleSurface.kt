/*
 * Wraps one surface in a SingleSurfaceSet and passes it to Piece with optional colors.
 */
package app.layout.pattern

import app.cube.model.shape.ThemeColor

class SingleSurface(
    surface: ProxyState,
    surfaceColors: List<ThemeColor>? = null,
): Piece<SingleSurfaceSet>(SingleSurfaceSet(surface), surfaceColors)

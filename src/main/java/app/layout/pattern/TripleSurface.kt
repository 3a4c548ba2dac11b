/*
 * Builds a three-surface Piece from a TripleSurfaceSet. The class is typed as Piece<Arrangement>,
 * and colors are optional.
 */
package app.layout.pattern

import app.cube.model.shape.ThemeColor

class TripleSurface(
    surface1: ProxyState,
    surface2: ProxyState,
    surface3: ProxyState,
    surfaceColors: List<ThemeColor>? = null,
): Piece<Arrangement>(TripleSurfaceSet(surface1, surface2, surface3), surfaceColors)

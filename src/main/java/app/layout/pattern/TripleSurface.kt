package app.layout.pattern

import app.cube.model.shape.ThemeColor

/**
 * A three-surface corner piece; unlike the other pieces, colors must be passed explicitly.
 */
class TripleSurface(
    surface1: State,
    surface2: State,
    surface3: State,
    surfaceColors: List<ThemeColor>?,
): Piece<Arrangement>(TripleSurfaceSet(surface1, surface2, surface3), surfaceColors)

/*
 * A SurfaceGroup keyed by a TripleSurface of the three given surfaces, with optional colors.
 */
package app.cube.algorithm2

import app.cube.model.shape.ThemeColor

class TripleSurfaceMove(surface1: Surface, surface2: Surface, surface3: Surface, colors: List<ThemeColor>? = null) :
    SurfaceGroup<TripleSurface>(TripleSurface(surface1, surface2, surface3), colors)

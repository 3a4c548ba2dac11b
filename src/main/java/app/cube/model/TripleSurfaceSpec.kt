/*
 * Wraps three orientations, kept in argument order, in a TripleSurface Cubelet; surfaces has no
 * default but may be null.
 */
package app.cube.model

import app.cube.model.shape.ThemeColor

class TripleSurfaceSpec(
    surface1: Orientation,
    surface2: Orientation,
    surface3: Orientation,
    surfaces: List<ThemeColor>?
) : Cubelet<TripleSurface>(
    segment = TripleSurface(
        surface1 = surface1,
        surface2 = surface2,
        surface3 = surface3
    ),
    surfaces = surfaces
) {
}

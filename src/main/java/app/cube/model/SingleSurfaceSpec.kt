/*
 * Wraps one orientation in a SingleSurface Cubelet; colours default to null.
 */
package app.cube.model

import app.cube.model.shape.ThemeColor

class SingleSurfaceSpec(
    surface: Orientation,
    surfaces: List<ThemeColor>? = null
) : Cubelet<SingleSurface>(
    segment = SingleSurface(
        surface = surface
    ),
    surfaces = surfaces
)

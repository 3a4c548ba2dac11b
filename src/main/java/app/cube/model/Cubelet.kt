/*
 * Base for cube pieces, where a null surface list becomes an empty list.
 */
package app.cube.model

import app.cube.model.shape.SurfaceColors
import app.cube.model.shape.ThemeColor

abstract class Cubelet<T: SurfaceSet>(segment: SurfaceSet, surfaces: List<ThemeColor>?) : SurfaceColors<Orientation>(segment, surfaces ?: listOf())

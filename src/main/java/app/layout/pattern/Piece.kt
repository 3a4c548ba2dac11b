/*
 * Binds a surface color set to an arrangement, treating null colors as an empty list.
 */
package app.layout.pattern

import app.cube.model.shape.ThemeColor
import app.cube.model.shape.SurfaceColors

sealed class Piece<T>(model: T, colorValues: List<ThemeColor>?) : SurfaceColors<ProxyState>(
    model, colorValues ?: listOf()
) where T : Arrangement

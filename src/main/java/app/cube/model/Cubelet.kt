package app.cube.model

import app.cube.model.shape.SurfaceColors

/**
 * A null orientation list becomes empty, so the superclass never receives null.
 */
abstract class Cubelet<T: SurfaceSet>(s: SurfaceSet, o: List<Orientation>?) : SurfaceColors<Orientation>(s, o ?: listOf())

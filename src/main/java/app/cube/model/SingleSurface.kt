package app.cube.model

/**
 * Holds exactly one orientation, so surfaceCount is 1.
 */
class SingleSurface(
    surface: Orientation
) : SurfaceSet(
    axes = arrayOf(surface)
) {
    override val surfaceCount: Int = 1
}

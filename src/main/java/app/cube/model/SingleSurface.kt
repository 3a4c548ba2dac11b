package app.cube.model

/**
 * Holds exactly one orientation, so baseCode is 1.
 */
class SingleSurface(
    surface: Orientation
) : SurfaceSet(
    axes = arrayOf(surface)
) {
    override val baseCode: Int = 1
}

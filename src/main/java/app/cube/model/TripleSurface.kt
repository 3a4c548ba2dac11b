package app.cube.model

/**
 * baseCode must stay 3 to match the three axes.
 */
class TripleSurface(
    surface1: Orientation,
    surface2: Orientation,
    surface3: Orientation
) : SurfaceSet(
    axes = arrayOf(surface1, surface2, surface3)
) {
    override val baseCode: Int = 3
}

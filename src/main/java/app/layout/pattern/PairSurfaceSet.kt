package app.layout.pattern

/**
 * Arrangement of two surfaces, in the order given.
 */
class PairSurfaceSet(
    surface1: State,
    surface2: State,
): Arrangement(arrayOf(surface1, surface2)) {

    val count = 2

    /**
     * Base code equals the surface count, 2 here.
     */
    override val baseCode: Int get() {
        return count
    }

}

package app.layout.pattern

/**
 * Arrangement of three surfaces, in the order given.
 */
class TripleSurfaceSet(
    surface1: State,
    surface2: State,
    surface3: State,
): Arrangement(arrayOf(surface1, surface2, surface3)) {

    val count = 3

    /**
     * Base code equals the surface count, 3 here.
     */
    override val baseCode: Int get() {
        return count
    }

}

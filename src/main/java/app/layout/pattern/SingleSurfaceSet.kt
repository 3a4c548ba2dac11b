package app.layout.pattern

/**
 * Arrangement with one surface; its base code is 1.
 */
class SingleSurfaceSet(
    surface: State,
): Arrangement(arrayOf(surface)) {

    val count = 1

    /**
     * Base code equals the surface count, 1 here.
     */
    override val baseCode: Int get() {
        return count
    }

}

package app.cube.model.shape

/**
 * Defines an abstraction for a collection of surfaces, allowing a Coordinate
 * class to be defined with [Surface] objects of any size.
 */
abstract class Coordinate<T: Surface> {
    /**
     * baseCode leads sortedIndices, so coordinates with the same pieces but different codes hash
     * apart.
     */
    abstract val baseCode: Int
    abstract val pieces: List<T>
    open val extraValues: List<Int>
        get() = listOf()

    /**
     * Simplifies the equality operation by taking a sorted iteration
     * of all the bitMasks for the contained surfaces.
     */
    val sortedIndices: List<Int>
        get() {
            // Masks are sorted, so piece order does not change the result; for example, baseCode 4
            // with masks 2 and 1 gives [4, 1, 2].
            return listOf(baseCode) + pieces.map { it.bitMask }.sorted() + extraValues
        }

    /**
     * Determines if the hash codes for two instances are identical.
     * @param other an object to compare
     * @return true if the other object is not null and has the same hash code.
     */
    override fun equals(other: Any?): Boolean {
        val hash = hashCode()
        // Any object with an equal hash code compares equal here, even one of another type.
        return other != null && hash == other.hashCode()
    }

    /**
     * Hash value of the contents of the Coordinate, taken from the
     * sequence given by [sortedIndices] joined into a string.
     * @return hash value
     */
    override fun hashCode(): Int {
        // joinToString uses ", " between values, so [4, 1, 2] hashes the string "4, 1, 2".
        return sortedIndices.joinToString { it.toString() }.hashCode()
    }
}

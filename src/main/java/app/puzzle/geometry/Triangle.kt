/*
 * A three-cornered Polygon whose outline follows corners 1, 2, 3. translate returns a moved copy
 * and leaves this one unchanged.
 */
package app.puzzle.geometry

data class Triangle(
    val coordinate1: Coordinate,
    val coordinate2: Coordinate,
    val coordinate3: Coordinate)
: Polygon
{
    override fun translate(x: Float, y: Float): Polygon
    {
        return Triangle(
            coordinate1.translate(x, y),
            coordinate2.translate(x, y),
            coordinate3.translate(x, y))
    }

    override val coordinates: List<Coordinate>
        get() = listOf(coordinate1, coordinate2, coordinate3)

}

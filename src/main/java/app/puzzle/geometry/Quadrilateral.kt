/*
 * A four-cornered Polygon. translate and offsetY return moved copies of all four corners and leave
 * this one unchanged.
 */
package app.puzzle.geometry

data class Quadrilateral(
    val coordinate1: Coordinate,
    val coordinate2: Coordinate,
    val coordinate3: Coordinate,
    val coordinate4: Coordinate)
: Polygon
{
    override fun translate(x: Float, y: Float): Polygon
    {
        return Quadrilateral(
            coordinate1.translate(x, y),
            coordinate2.translate(x, y),
            coordinate3.translate(x, y),
            coordinate4.translate(x, y))
    }

    // The outline runs 1, 2, 4, 3, so corners 1 and 4 lie opposite each other, as do 2 and 3.
    override val coordinates: List<Coordinate>
        get() = listOf(coordinate1, coordinate2, coordinate4, coordinate3)

    // Only corners 2 and 4 are compared.
    val maxX: Float
        get() = Math.max(coordinate2.x, coordinate4.x)

    fun offsetY(offset: Float): Quadrilateral
    {
        return Quadrilateral(
            coordinate1.translateY(offset),
            coordinate2.translateY(offset),
            coordinate3.translateY(offset),
            coordinate4.translateY(offset))
    }
}

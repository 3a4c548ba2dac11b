package app.puzzle.geometry

interface Polygon
{
    /// Returns a new polygon translated by x/y
    fun translate(x: Float, y: Float) : Polygon

    // Order is the drawing order of the outline.
    val coordinates : List<Coordinate>
}

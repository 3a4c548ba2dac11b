/*
 * A mutable 2D point. translate and translateY return new points and leave this one unchanged.
 */
package app.puzzle.geometry

data class Coordinate(
    var x: Float,
    var y: Float)
{
    fun translate(x: Float, y: Float) : Coordinate
    {
        return Coordinate(this.x + x, this.y + y)
    }

    fun translateY(y: Float) : Coordinate
    {
        return Coordinate(this.x, this.y + y)
    }
}

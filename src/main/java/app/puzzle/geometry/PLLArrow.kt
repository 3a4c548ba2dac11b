/*
 * Arrow between integer positions start and end; header defaults to false.
 */
package app.puzzle.geometry

data class PLLArrow(
    val start: Int,
    val end: Int,
    val header: Boolean = false)
{

}

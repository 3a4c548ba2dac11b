/*
 * A Finger built with 13 whose label is a literal string.
 */
package app.cube.facelet

object RightBracket : Finger(13) {
    override val label = "Right Bracket"
}

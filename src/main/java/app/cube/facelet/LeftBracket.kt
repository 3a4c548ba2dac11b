/*
 * Finger with index 12 and a fixed label, LeftBracketItem's default.
 */
package app.cube.facelet

object LeftBracket : Finger(12) {

    override val label: String
        get() = "Left Bracket"

}

/*
 * Finger with index 11 and the fixed label "Comma", CommaItem's default.
 */
package app.cube.facelet

object Comma : Finger(11) {

    override val label: String
        get() = "Comma"
}

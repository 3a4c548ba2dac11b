/*
 * Finger with index 17 and the fixed label "Enter", EnterItem's default.
 */
package app.cube.facelet

object Enter : Finger(17) {

    override val label: String
        get() = "Enter"
}

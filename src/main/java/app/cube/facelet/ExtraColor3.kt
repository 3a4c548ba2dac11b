/*
 * Finger with index 16, a fixed label and the theme default color.
 */
package app.cube.facelet

object ExtraColor3 : Finger(16) {

    override val label: String
        get() = "Extra color 3"
}

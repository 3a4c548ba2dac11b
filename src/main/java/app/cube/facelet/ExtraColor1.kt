/*
 * Finger with index 14, a fixed label and the theme default color.
 */
package app.cube.facelet

object ExtraColor1 : Finger(14) {

    override val label: String
        get() = "Extra color 1"
}

/*
 * Finger with index 15, a fixed label and the theme default color.
 */
package app.cube.facelet

object ExtraColor2 : Finger(15) {

    override val label: String
        get() = "Extra color 2"
}

/*
 * Finger with index 18 and a fixed label, NewlineItem's default.
 */
package app.cube.facelet

object ReconstructionColor : Finger(18) {

    override val label: String
        get() = "Reconstruction color"
}

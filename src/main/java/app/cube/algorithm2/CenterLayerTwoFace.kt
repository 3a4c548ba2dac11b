/*
 * An UpWide over layers 1 to depth - 1 whose code keeps only kind and amount.
 */
package app.cube.algorithm2

class CenterLayerTwoFace(depth: Int, amount: Int) : UpWide(1, depth - 1, amount) {
    override val codes get() = listOf(kind, amount)
    override val kind get() = 122
    override val symbol get() = "e"
}

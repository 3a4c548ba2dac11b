/*
 * Rotates about negative Y by the animation angle, then draws one Y slice and appends it to
 * pieces.
 */
package app.cube.animation

import app.cube2.CubeRenderer

internal class RotateYNegSlice(
    private val animation: SliceAnimation<*>,
    private val pieces: ArrayList<CubeRenderer>,
    private val sliceIndex: Int
) : () -> Unit {
    override fun invoke() {
        animation.gl.glRotatef(animation.angle, 0f, -1f, 0f)
        // Must follow the rotation, because collectYSlice draws each sticker under the current
        // matrix.
        pieces += SliceAnimation.collectYSlice(animation, sliceIndex)
    }
}
